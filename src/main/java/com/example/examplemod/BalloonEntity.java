/*
 * A flying mob that wanders in short random hops, climbs after a hit, and on some deaths leaves a
 * wooden crate behind as a falling block. RandomFlyGoal picks a target point and hands it to
 * BalloonMoveControl. Every few ticks the control pushes the balloon toward that point, as long as
 * the path stays clear. lifeTime is a tick counter written by m_8119_ and read by m_6785_. Natural
 * spawns are moved up from the ground position that the spawn rules accepted.
 */
package com.example.examplemod;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class BalloonEntity extends FlyingMob {


    // this is used to ensure the balloon exists for a minimum time (4200 ticks = 3.5 minutes)
    private int lifeTime = 0;

    /**
     * m_6785_ compares with a strict greater-than, so it first returns true once lifeTime reaches
     * 4201.
     */
    private static final int PROTECTED_TIME = 4200;


    /**
     * Installing BalloonMoveControl here means targets set through m_6849_ are followed by its
     * velocity pushes.
     */
    public BalloonEntity(EntityType<? extends FlyingMob> type, Level level) {
        super(type, level);
        this.f_21342_ = new BalloonMoveControl(this);
        this.f_19811_ = true;
    }

    /**
     * Starts from the Monster attribute set and overrides four attributes with 15, 100, 0.05 and
     * 0.05. ModEventSubscriber.entityAttributeEvent builds the result and registers it for the
     * balloon type.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 15.0D)
                .m_22268_(Attributes.f_22277_, 100.0D)
                .m_22268_(Attributes.f_22279_, 0.05D)
                .m_22268_(Attributes.f_22280_, 0.05D);
    }

    /**
     * The distance argument is ignored, so a balloon younger than PROTECTED_TIME returns false at
     * any distance.
     */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return this.lifeTime > PROTECTED_TIME;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // lifeTime only advances when the level's f_46443_ flag is false. The same check guards
        // the crate drop and the climb after a hit.
        if (!m_9236_().f_46443_) {
            // after PROTECTED_TIME ticks, the balloon can be removed without causing a crate to fall (when it's far away)
            this.lifeTime++;
        }
    }

    /**
     * A crate is dropped only when the source has a non-null m_7639_ or matches the
     * DamageTypeTags.f_268415_ tag; any other death leaves nothing. The crate holds the default
     * state of WOODEN_CRATE, is created at m_20183_ and is added to the level through m_7967_.
     */
    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        if (!m_9236_().f_46443_) {
            boolean isExplosion = source.m_269533_(DamageTypeTags.f_268415_);
            if (source.m_7639_() != null || isExplosion) {
                FallingBlockEntity crateEntity =
                        FallingBlockEntity.m_201971_(
                                m_9236_(),
                                m_20183_(),
                                ModBlocks.WOODEN_CRATE.get().m_49966_()
                        );
                crateEntity.m_20334_(0.0d, 0.0d, 0.0d);
                m_9236_().m_7967_(crateEntity);
            }
        }
    }

    /**
     * When super reports that the hit landed, the target becomes a point 5 blocks above the
     * balloon, so a hit at y=120 sends it toward y=125. The super result is returned unchanged.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        if (hurt && !m_9236_().f_46443_) {
            this.f_21342_.m_6849_(this.m_20185_(), this.m_20186_() + 5.0d, this.m_20189_(), 1.0d);
        }
        return hurt;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(5, new RandomFlyGoal(this));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.BALLOON_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.BALLOON_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.BALLOON_DEATH.get();
    }

    @Override
    public int m_8100_() {
        return 200;
    }

    /**
     * Acts only while the operation is MOVE_TO. Each push adds 0.05 times the unit direction to
     * the current velocity, so speed builds up over several pushes instead of being set directly.
     */
    static class BalloonMoveControl extends MoveControl {
        private final BalloonEntity balloon;
        private int floatDuration;

        public BalloonMoveControl(BalloonEntity balloon) {
            super(balloon);
            this.balloon = balloon;
        }

        public void m_8126_() {
            if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
                // After a push, floatDuration is reset to -1 plus 2..6, which is 1..5, then
                // counted down, so pushes come every 2 to 6 ticks. For example, a roll of 0 gives
                // 1: the next tick skips and the one after pushes again.
                if (this.floatDuration-- <= 0) {
                    this.floatDuration += this.balloon.m_217043_().m_188503_(5) + 2;
                    Vec3 vec3 = new Vec3(this.f_24975_ - this.balloon.m_20185_(), this.f_24976_ - this.balloon.m_20186_(), this.f_24977_ - this.balloon.m_20189_());
                    double distance = vec3.m_82553_();
                    vec3 = vec3.m_82541_();
                    // The rounded distance becomes the number of one-block steps that canReach
                    // tests.
                    if (this.canReach(vec3, Mth.m_14165_(distance))) {
                        this.balloon.m_20256_(this.balloon.m_20184_().m_82549_(vec3.m_82490_(0.05D)));
                    } else {
                        // At WAIT this method does nothing until something sets MOVE_TO again.
                        this.f_24981_ = MoveControl.Operation.WAIT;
                    }
                }

            }
        }

        /**
         * Slides a copy of the bounding box along vec, distance - 1 times, and fails at the first
         * box that m_45756_ rejects. Since vec is unit length, distance 4 tests boxes 1, 2 and 3
         * blocks ahead; a distance of 0 or 1 tests nothing and returns true.
         */
        private boolean canReach(Vec3 vec, int distance) {
            AABB aabb = this.balloon.m_20191_();

            for (int i = 1; i < distance; ++i) {
                aabb = aabb.m_82383_(vec);
                if (!this.balloon.m_9236_().m_45756_(this.balloon, aabb)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Wants a new target when the move control has none (m_24995_ false), or when the current one
     * is under 1 block or over 60 blocks away. 3600 is 60 squared. m_8045_ always returns false,
     * so all the work happens in m_8056_.
     */
    static class RandomFlyGoal extends Goal {
        private final BalloonEntity balloon;

        public RandomFlyGoal(BalloonEntity balloon) {
            this.balloon = balloon;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            MoveControl moveControl = this.balloon.m_21566_();
            if (!moveControl.m_24995_()) {
                return true;
            } else {
                double dx = moveControl.m_25000_() - this.balloon.m_20185_();
                double dy = moveControl.m_25001_() - this.balloon.m_20186_();
                double dz = moveControl.m_25002_() - this.balloon.m_20189_();
                double distanceSq = dx * dx + dy * dy + dz * dz;
                return distanceSq < 1.0D || distanceSq > 3600.0D;
            }
        }

        public boolean m_8045_() {
            return false;
        }

        public void m_8056_() {
            RandomSource random = this.balloon.m_217043_();
            // Each axis is offset by (r * 2 - 1) * 16 for a random float r, so r = 0.25 gives -8
            // and r = 0.75 gives +8.
            double x = this.balloon.m_20185_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
            double y = this.balloon.m_20186_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
            double z = this.balloon.m_20189_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
            // Ground is read from the MOTION_BLOCKING heightmap at the balloon's own column, not
            // at the target's column.
            int groundY = this.balloon.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, this.balloon.m_146903_(), this.balloon.m_146907_());
            double heightFromGround = this.balloon.m_20186_() - groundY;
            // More than 90 blocks above ground, the random y is replaced by 30 below the balloon.
            // At y=200 over ground at 100 the height is 100, so the target y becomes 170.
            if (heightFromGround > 90.d) {
                y = this.balloon.m_20186_() - 30.d;
            }
            // A target above 319 is pulled down to 310, so 325 becomes 310.
            if (y > 319.0d) {
                y = 310.0d;
            }
            this.balloon.m_21566_().m_6849_(x, y, z, 1.0D);
        }
    }

    /**
     * Only NATURAL spawns are moved, and only along y. The lift is 30 plus the roll from
     * m_188503_(161), capped at 319. A roll of 100 moves a balloon placed at y=64 to 194; at y=200
     * the same roll would give 330, which is capped to 319.
     */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType spawnType, @Nullable SpawnGroupData data, @Nullable CompoundTag compoundTag) {
        SpawnGroupData groupData = super.m_6518_(levelAccessor, difficultyInstance, spawnType, data, compoundTag);
        if (spawnType == MobSpawnType.NATURAL) {
            double spawnY = 30 + this.f_19796_.m_188503_(161);
            double totalY = this.m_20186_() + spawnY;
            if (totalY > 319.d) {
                totalY = 319.d; // max possible height
            }
            this.m_6034_(this.m_20185_(), totalY, this.m_20189_());
        }
        return groupData;
    }

    /**
     * Accepts the position when the block state below pos passes m_280296_; the type, spawn type
     * and random arguments are unused. Positions that pass are then lifted in m_6518_.
     */
    public static boolean checkBalloonSpawnRules(EntityType<BalloonEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return level.m_8055_(pos.m_7495_()).m_280296_();
    }
}
