// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

// Blocks at or below floorY are oak planks, the rest air, but where a block is set.
public class Level implements LevelAccessor {
    public final boolean f_46443_;
    private final int floorY;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    protected final List<BlockPos> scheduledTicks = new ArrayList<>();

    public Level(boolean clientSide, int floorY) {
        this.f_46443_ = clientSide;
        this.floorY = floorY;
    }

    public int m_141937_() { return -64; }
    public boolean m_7967_(Entity entity) { return !entities.contains(entity) && entities.add(entity); }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, (pos.y() <= floorY ? Blocks.f_50705_ : Blocks.f_50016_).m_49966_());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        // Every set queues a tick here; Minecraft ticks only where a block schedules one.
        scheduledTicks.add(pos);
    }

    public void destroyBlock(BlockPos pos, Player player) {
        BlockState state = m_8055_(pos);
        state.block().m_5707_(this, pos, state, player);
        setBlock(pos, Blocks.f_50016_.m_49966_());
    }

    public void explode(BlockPos pos) {
        BlockState state = m_8055_(pos);
        state.block().onBlockExploded(state, this, pos, new Explosion());
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only records the sound; pitch, source and player are ignored.
        sounds.add(new Sound(sound, pos, volume));
    }

    /**
     * Any non-air block blocks here as a full cube; Minecraft uses each block's collision shape.
     */
    public boolean m_45756_(Entity entity, AABB box) {
        for (int x = (int) Math.floor(box.minX()); x < box.maxX(); x++)
            for (int y = (int) Math.floor(box.minY()); y < box.maxY(); y++)
                for (int z = (int) Math.floor(box.minZ()); z < box.maxZ(); z++)
                    if (m_8055_(new BlockPos(x, y, z)).m_280296_()) return false;
        return true;
    }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        int height = Math.max(floorY + 1, m_141937_());
        for (BlockPos pos : blocks.keySet())
            if (pos.x() == x && pos.z() == z && m_8055_(pos).m_280296_()) height = Math.max(height, pos.y() + 1);
        return height;
    }

    public record Sound(SoundEvent event, BlockPos pos, float volume) {}
}
