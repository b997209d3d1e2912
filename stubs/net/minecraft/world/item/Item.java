// Minecraft stand-in.
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) {}

    public int m_41459_() { return 64; }
    /**
     * Always COMMON, ignoring properties.
     */
    public Rarity m_41460_(ItemStack stack) { return Rarity.COMMON; }

    public static class Properties {}
}
