/*
 * Declares the wooden crate block and its block item. The block copies the properties of
 * Blocks.f_50705_, then applies CRATE_SOUNDS and m_60978_(2.0f). register must be called with the
 * mod bus for either entry to exist.
 */
package com.example.examplemod;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "skycargo");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "skycargo");

    /**
     * ForgeSoundType takes suppliers in the order break, step, place, hit, fall. CRATE_BREAK is
     * therefore reused for placing and CRATE_HIT for stepping. Passing RegistryObjects defers the
     * lookups until a sound is played.
     */
    public static final SoundType CRATE_SOUNDS =
            new ForgeSoundType(
                    1.0F, 1.0F,
                    ModSounds.CRATE_BREAK, ModSounds.CRATE_HIT, ModSounds.CRATE_BREAK, ModSounds.CRATE_HIT, ModSounds.CRATE_LAND);

    public static final RegistryObject<Block> WOODEN_CRATE =
            BLOCKS.register("wooden_crate",
                    () -> new WoodenCrateBlock(
                            BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)
                            .m_60918_(CRATE_SOUNDS)
                            .m_60978_(2.0f)
                    )
            );


    /**
     * WOODEN_CRATE.get() sits inside the supplier so it runs during item registration, after the
     * block exists.
     */
    public static final RegistryObject<Item> WOODEN_CRATE_ITEM =
            ITEMS.register("wooden_crate",
                    () -> new BlockItem(WOODEN_CRATE.get(), new Item.Properties())
            );

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
