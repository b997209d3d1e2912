// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) { super(properties); }

    public BlockState m_49966_() { return defaultState; }
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {}
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {
        // Only replaces the block, unlike Forge's default, which then also calls wasExploded.
        level.setBlock(pos, Blocks.f_50016_.m_49966_());
    }
}
