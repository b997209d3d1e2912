// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = (float) EntityType.ATTRIBUTES.get(type).getValue(Attributes.f_22276_);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // Repeat hits always land here; Minecraft briefly ignores weaker ones after a hit.
        if (level.f_46443_ || health <= 0) return false;
        health -= amount;
        playSound(health > 0 ? m_7975_(source) : m_5592_());
        if (health <= 0) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) { removed = true; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
}
