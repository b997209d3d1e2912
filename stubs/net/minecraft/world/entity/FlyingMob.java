// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class FlyingMob extends Mob {
    protected FlyingMob(EntityType<? extends FlyingMob> type, Level level) { super(type, level); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Damps motion by a flat 0.91 every tick, unlike Minecraft, whose FlyingMob applies
        // friction while travelling and uses other factors in water, in lava or on the ground.
        m_20256_(m_20184_().m_82490_(0.91));
    }
}
