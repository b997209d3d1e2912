// Minecraft stand-in.
package net.minecraft.resources;

/**
 * No character check, unlike Minecraft, which rejects invalid names.
 */
public record ResourceLocation(String namespace, String path) {
    public String m_135827_() { return namespace; }
    @Override public String toString() { return namespace + ":" + path; }
}
