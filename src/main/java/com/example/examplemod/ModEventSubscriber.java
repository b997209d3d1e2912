/*
 * Listeners on the mod event bus that finish setting up the balloon type. They register its
 * attribute set and its spawn placement rule, and on the client alone its renderer and model
 * layer. Each one calls ModEntities.BALLOON.get(), which works only after the entity registry has
 * been filled.
 */
package com.example.examplemod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "skycargo", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventSubscriber {
    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
        // m_22265_ builds the attribute set that createAttributes configured.
        event.put(ModEntities.BALLOON.get(), BalloonEntity.createAttributes().m_22265_());
    }

    // Renderer classes exist on the client alone.
    @Mod.EventBusSubscriber(modid = "skycargo", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientHandlers {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntities.BALLOON.get(), BalloonRenderer::new);
        }

        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // Registers the layer that BalloonRenderer bakes through LAYER_LOCATION.
            event.registerLayerDefinition(BalloonModel.LAYER_LOCATION, BalloonModel::createBodyLayer);
        }
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Candidates come from the MOTION_BLOCKING_NO_LEAVES heightmap with ON_GROUND placement
        // and are checked by checkBalloonSpawnRules. REPLACE overrides any predicate already set
        // for this type.
        event.register(ModEntities.BALLOON.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BalloonEntity::checkBalloonSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
