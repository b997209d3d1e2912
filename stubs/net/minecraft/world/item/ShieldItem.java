// Minecraft stand-in.
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem(Properties properties) { super(properties); }

    @Override public int m_41459_() { return 1; }
}
