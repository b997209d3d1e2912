package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import standin.Game;

// Its own class: surefire loads the mod afresh in a new JVM.
class DedicatedServerTest {
    @Test
    void serverLoadsTheCommonHandlersWithoutTheClientOnes() throws Exception {
        Game.load(Dist.DEDICATED_SERVER);
        assertTrue(EntityType.ATTRIBUTES.containsKey(ModEntities.BALLOON.get()) && Game.RENDERERS.isEmpty());
    }
}
