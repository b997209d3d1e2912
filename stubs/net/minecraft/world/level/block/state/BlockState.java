// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block block) {
    /**
     * Solid means non-air.
     */
    public boolean m_280296_() { return block != Blocks.f_50016_; }
}
