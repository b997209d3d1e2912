// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final List<Particles> particles = new ArrayList<>();
    private final RandomSource random = new RandomSource();

    public ServerLevel(int floorY) { super(false, floorY); }

    public int m_8767_(ResourceLocation type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(type, count));
        return count;
    }

    // Blocks set since the last tick, then entities; a mob with no player in 128 blocks may despawn.
    public void tick() {
        List<BlockPos> due = new ArrayList<>(scheduledTicks);
        scheduledTicks.clear();
        for (BlockPos pos : due) {
            BlockState state = m_8055_(pos);
            state.block().m_213897_(state, this, pos, random);
        }
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity instanceof Mob mob) {
                // With no player at all the distance is Double.MAX_VALUE, so a mob can still
                // despawn; Minecraft only checks distance when some player exists.
                double nearest = entities.stream().filter(Player.class::isInstance).mapToDouble(player -> new Vec3(player.m_20185_() - mob.m_20185_(),
                        player.m_20186_() - mob.m_20186_(), player.m_20189_() - mob.m_20189_()).m_82553_()).min().orElse(Double.MAX_VALUE);
                if (nearest > 128 && mob.m_6785_(nearest)) mob.removed = true;
            }
            if (!entity.removed) entity.m_8119_();
        }
        entities.removeIf(entity -> entity.removed);
    }

    public record Particles(ResourceLocation type, int count) {}
}
