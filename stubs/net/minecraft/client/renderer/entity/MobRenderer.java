// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> {
    protected final M model;

    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }

    public abstract ResourceLocation m_5478_(T entity);

    @SuppressWarnings("unchecked")
    public ResourceLocation render(Mob mob, PoseStack pose, VertexConsumer consumer) {
        T entity = (T) mob;
        ResourceLocation texture = m_5478_(entity);
        // A missing texture throws here; Minecraft draws its missing-texture pattern instead.
        if (MobRenderer.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) throw new IllegalStateException("Missing texture " + texture);
        model.m_6973_(entity, 0, 0, 0, 0, 0);
        model.m_7695_(pose, consumer, 0xF000F0, 0, 1, 1, 1, 1);
        return texture;
    }
}
