// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    public final EntityType<?> type;
    protected final Level level;
    protected final RandomSource f_19796_ = new RandomSource();
    public boolean f_19811_, removed;
    private double x, y, z;
    private Vec3 motion = new Vec3(0, 0, 0);

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return new BlockPos(m_146903_(), (int) Math.floor(y), m_146907_()); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public int m_146903_() { return (int) Math.floor(x); }
    public int m_146907_() { return (int) Math.floor(z); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public RandomSource m_217043_() { return f_19796_; }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public AABB m_20191_() {
        double half = type.width() / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    public void m_8119_() { m_6034_(x + motion.x(), y + motion.y(), z + motion.z()); }

    protected void playSound(SoundEvent sound) {
        // Volume and pitch are fixed at 1 here, while Minecraft mobs vary their voice pitch.
        if (sound != null) level.m_5594_(null, m_20183_(), sound, SoundSource.HOSTILE, 1.0F, 1.0F);
    }
}
