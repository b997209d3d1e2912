/*
 * Registers the balloon spawn egg. It passes the ModEntities.BALLOON RegistryObject, so the entity
 * type is resolved lazily, along with two RGB colors for the egg.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "skycargo");

    public static final RegistryObject<Item> BALLOON_SPAWN_EGG = ITEMS.register("balloon_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BALLOON, 0xFFFFFF, 0xFF0000, new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
