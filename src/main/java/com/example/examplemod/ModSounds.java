/*
 * Declares the mod's sound events through one deferred register. Each event's location is
 * "skycargo" plus the same path as its registry name. The crate sounds go through
 * registerSoundEvent and the balloon sounds are written inline, with the same result.
 * SKY_CRATE_SOUNDS mixes CRATE_BREAK with vanilla SoundEvents entries.
 */
package com.example.examplemod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.SoundType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "skycargo");

    /**
     * Registry name and location path are both set from name, so they cannot diverge.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("skycargo", name)));
    }

    public static final RegistryObject<SoundEvent> CRATE_BREAK = registerSoundEvent("crate_break");
    public static final RegistryObject<SoundEvent> CRATE_HIT = registerSoundEvent("crate_hit");
    public static final RegistryObject<SoundEvent> CRATE_LAND = registerSoundEvent("crate_land");

    /**
     * Registry names here differ from the field names: BALLOON_AMBIENT is "balloon_fly",
     * BALLOON_HURT is "balloon_hit", and BALLOON_DEATH is "balloon_pop".
     */
    public static final RegistryObject<SoundEvent> BALLOON_AMBIENT = SOUND_EVENTS.register("balloon_fly",
            () -> SoundEvent.m_262824_(new ResourceLocation("skycargo", "balloon_fly")));

    public static final RegistryObject<SoundEvent> BALLOON_HURT = SOUND_EVENTS.register("balloon_hit",
            () -> SoundEvent.m_262824_(new ResourceLocation("skycargo", "balloon_hit")));

    public static final RegistryObject<SoundEvent> BALLOON_DEATH = SOUND_EVENTS.register("balloon_pop",
            () -> SoundEvent.m_262824_(new ResourceLocation("skycargo", "balloon_pop")));

    public static final RegistryObject<SoundEvent> CRATE_FALLING = registerSoundEvent("crate_falling_sound");

    /**
     * Break and hit use CRATE_BREAK, while step, place and fall use vanilla sounds, all at volume
     * 0.1 and pitch 1.0. The vanilla entries are wrapped in lambdas to fit ForgeSoundType's
     * Supplier arguments.
     */
    public static final SoundType SKY_CRATE_SOUNDS =
            new ForgeSoundType(
                    0.1F, 1.0F,
                    CRATE_BREAK, () -> SoundEvents.f_12638_, () -> SoundEvents.f_12635_, CRATE_BREAK, () -> SoundEvents.f_12633_);


    /**
     * Must run before the sound registry event for any of the RegistryObjects above to resolve.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
