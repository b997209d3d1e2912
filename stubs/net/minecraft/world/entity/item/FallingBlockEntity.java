// Minecraft stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    public final BlockState blockState;

    private FallingBlockEntity(Level level, BlockState blockState) {
        super(null, level);
        this.blockState = blockState;
    }

    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(level, state);
        entity.m_6034_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        // Leaves air behind, where Minecraft leaves the block of the fluid that was there, such as
        // water.
        level.setBlock(pos, Blocks.f_50016_.m_49966_());
        level.m_7967_(entity);
        return entity;
    }

    @Override
    public void m_8119_() {
        m_20334_(m_20184_().x(), m_20184_().y() - 0.04, m_20184_().z());
        BlockPos next = new BlockPos(m_146903_(), (int) Math.floor(m_20186_() + m_20184_().y()), m_146907_());
        // Lands on any non-air block and always places itself; Minecraft can drop it as an item
        // instead.
        if (level.m_8055_(next).m_280296_()) {
            BlockState replaced = level.m_8055_(next.above());
            level.setBlock(next.above(), blockState);
            removed = true;
            if (blockState.block() instanceof FallingBlock block) block.m_48792_(level, next.above(), blockState, replaced, this);
        } else {
            removed = m_20186_() < level.m_141937_();
            super.m_8119_();
        }
    }
}
