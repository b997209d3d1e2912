// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
    private final Supplier<SoundEvent>[] sounds;

    // The sounds run break, step, place, hit, fall.
    @SafeVarargs
    protected SoundType(float volume, float pitch, Supplier<SoundEvent>... sounds) {
        // Volume and pitch are dropped here; Minecraft keeps them.
        this.sounds = sounds;
    }

    public SoundEvent getBreakSound() { return sounds[0].get(); }
    public SoundEvent getStepSound() { return sounds[1].get(); }
    public SoundEvent getPlaceSound() { return sounds[2].get(); }
    public SoundEvent getHitSound() { return sounds[3].get(); }
    public SoundEvent getFallSound() { return sounds[4].get(); }
}
