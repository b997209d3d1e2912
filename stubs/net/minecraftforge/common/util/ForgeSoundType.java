// Forge stand-in.
package net.minecraftforge.common.util;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.SoundType;

public class ForgeSoundType extends SoundType {
    @SafeVarargs
    public ForgeSoundType(float volume, float pitch, Supplier<SoundEvent>... breakStepPlaceHitFall) { super(volume, pitch, breakStepPlaceHitFall); }
}
