/*
 * Registers the balloon entity type under "skycargo". It uses BalloonEntity::new as the factory,
 * MobCategory.MONSTER as the category, and 1.5f by 1.5f passed to m_20699_. The spawn egg,
 * renderer, attributes and spawn placement all refer to this RegistryObject.
 */
package com.example.examplemod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "skycargo");

    public static final RegistryObject<EntityType<BalloonEntity>> BALLOON = ENTITY_TYPES.register("balloon",
            () -> EntityType.Builder.m_20704_(BalloonEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.5f, 1.5f).m_20712_("balloon"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
