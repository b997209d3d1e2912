// Forge stand-in.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class EntityAttributeCreationEvent {
    /**
     * Duplicates overwrite here; Forge throws.
     */
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { EntityType.ATTRIBUTES.put(type, supplier); }
}
