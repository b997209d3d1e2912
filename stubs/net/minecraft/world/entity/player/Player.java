// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final boolean creative;

    public Player(Level level, boolean creative) {
        super(null, level);
        this.creative = creative;
    }

    public boolean m_7500_() { return creative; }
}
