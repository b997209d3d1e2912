// Minecraft stand-in.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Properties properties) { super(properties); }

    /**
     * Fixed at 1 in this stub, unlike Minecraft, whose TieredItem takes this value from the item's
     * properties.
     */
    @Override public int m_41459_() { return 1; }
}
