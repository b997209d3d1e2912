// Minecraft stand-in.
package net.minecraft.world.damagesource;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Tags sit on the source here; Minecraft reads them from the damage type.
 */
public record DamageSource(Entity m_7639_, List<ResourceLocation> tags) {
    public DamageSource(Entity attacker, ResourceLocation... tags) { this(attacker, List.of(tags)); }
    public boolean m_269533_(ResourceLocation tag) { return tags.contains(tag); }
}
