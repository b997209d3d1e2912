// Minecraft stand-in.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    /**
     * A plain ResourceLocation in this stub, unlike Minecraft, where ParticleTypes fields hold
     * particle type objects.
     */
    public static final ResourceLocation f_123759_ = new ResourceLocation("minecraft", "poof");
}
