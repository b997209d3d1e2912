/*
 * Registers one creative tab. Its icon is the balloon spawn egg, its title comes from the
 * "creativetab.skycargo_tab" translation key, and it lists the egg and the crate item. All three
 * lambdas run lazily, after the items they fetch are registered.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "skycargo");

    public static final RegistryObject<CreativeModeTab> SKYCARGO_TAB = CREATIVE_MODE_TABS.register("skycargo_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModItems.BALLOON_SPAWN_EGG.get()))
            .m_257941_(Component.m_237115_("creativetab.skycargo_tab"))
            .m_257501_(
                    (itemDisplayParameters, output) -> {
                        // Entries appear in the tab in the order of these calls.
                        output.m_246326_(ModItems.BALLOON_SPAWN_EGG.get());
                        output.m_246326_(ModBlocks.WOODEN_CRATE_ITEM.get());
                    }
            ).m_257652_()
    );

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
