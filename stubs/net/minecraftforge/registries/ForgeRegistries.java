// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();

    static {
        BLOCKS.register(new ResourceLocation("minecraft", "air"), Blocks.f_50016_);
        BLOCKS.register(new ResourceLocation("minecraft", "oak_planks"), Blocks.f_50705_);
        ITEMS.register(new ResourceLocation("minecraft", "air"), Items.f_41852_);
        ITEMS.register(new ResourceLocation("minecraft", "dirt"), Items.f_42329_);
        ITEMS.register(new ResourceLocation("minecraft", "diamond"), Items.f_42415_);
        for (SoundEvent sound : new SoundEvent[] {SoundEvents.f_12638_, SoundEvents.f_12635_, SoundEvents.f_12633_}) SOUND_EVENTS.register(sound.location(), sound);
    }
}
