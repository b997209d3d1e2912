// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public class DamageTypeTags {
    /**
     * A plain ResourceLocation in this stub, unlike Minecraft, where DamageTypeTags fields are tag
     * keys.
     */
    public static final ResourceLocation f_268415_ = new ResourceLocation("minecraft", "is_explosion");
}
