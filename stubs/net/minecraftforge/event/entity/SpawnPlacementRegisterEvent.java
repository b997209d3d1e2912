// Forge stand-in.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacementRegisterEvent {
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // Ignores the operation and always overwrites the entry, unlike Forge, which can also
        // merge predicates with AND or OR.
        SpawnPlacements.DATA.put(type, new SpawnPlacements.Data(placement, heightmap, predicate));
    }

    public enum Operation { REPLACE }
}
