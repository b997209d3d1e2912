// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12638_ = new SoundEvent(new ResourceLocation("minecraft", "block.wood.step"));
    public static final SoundEvent f_12635_ = new SoundEvent(new ResourceLocation("minecraft", "block.wood.place"));
    public static final SoundEvent f_12633_ = new SoundEvent(new ResourceLocation("minecraft", "block.wood.fall"));
}
