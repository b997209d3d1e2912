/*
 * Draws every BalloonEntity with a BalloonModel baked from LAYER_LOCATION and one fixed texture.
 * 0.7f is MobRenderer's shadow radius. The layer definition is registered in ModEventSubscriber.
 */
package com.example.examplemod;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BalloonRenderer extends MobRenderer<BalloonEntity, BalloonModel<BalloonEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("skycargo", "textures/entity/balloon.png");

    public BalloonRenderer(EntityRendererProvider.Context context) {
        super(context, new BalloonModel<>(context.m_174023_(BalloonModel.LAYER_LOCATION)), 0.7f);
    }

    /**
     * The entity argument is ignored; every balloon gets the same texture.
     */
    @Override
    public ResourceLocation m_5478_(BalloonEntity entity) {
        return TEXTURE;
    }
}
