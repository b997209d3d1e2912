// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.*;

public class Mob extends LivingEntity {
    protected MoveControl f_21342_ = new MoveControl(this);
    protected final GoalSelector f_21345_ = new GoalSelector();
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    protected void m_8099_() {}
    public MoveControl m_21566_() { return f_21342_; }
    protected SoundEvent m_7515_() { return null; }
    public int m_8100_() { return 80; }
    public boolean m_6785_(double distanceToClosestPlayer) { return true; }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData data, CompoundTag tag) {
        return data;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (level.f_46443_) return;
        f_21345_.tick();
        f_21342_.m_8126_();
        // Here the sound comes exactly every m_8100_() ticks; Minecraft plays it at random once
        // that many ticks have passed.
        if (++ambientSoundTime >= m_8100_()) {
            ambientSoundTime = 0;
            playSound(m_7515_());
        }
    }
}
