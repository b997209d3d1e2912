/*
 * Entry point for the "skycargo" mod. Its constructor fetches the mod event bus and attaches every
 * deferred register to it, so their entries are created when the registry events fire. It keeps
 * its own ITEMS register, holding BALLOON_CARGO, separate from the ITEMS registers in ModBlocks
 * and ModItems.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// The value here should match an entry in the META-INF/mods.toml file
@Mod("skycargo")
public class ExampleMod
{
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "skycargo");
	
	public static final RegistryObject<Item> BALLOON_CARGO = ITEMS.register("balloon_cargo", () -> new Item(new Item.Properties()));

    public ExampleMod()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		
		// A register that is not attached to the bus here never has its entries registered.
		ITEMS.register(modEventBus);
		ModBlocks.register(modEventBus);
		ModSounds.register(modEventBus);
		ModEntities.register(modEventBus);
		ModItems.register(modEventBus);
		ModCreativeModeTabs.register(modEventBus);
    }
}
