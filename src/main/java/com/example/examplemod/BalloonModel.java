/*
 * Defines and draws the balloon's model as one part named balloon. createBodyLayer builds the mesh
 * with that part, and the constructor takes a root part and keeps its child of the same name, so
 * the two strings must match. Drawing passes pose, light, overlay and colour straight to that
 * part.
 */
package com.example.examplemod;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class BalloonModel<T extends BalloonEntity> extends EntityModel<T> {
    /**
     * Key the layer is looked up by; any copy built elsewhere must match its namespace, path and
     * layer name.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("skycargo", "balloon"), "main");

    private final ModelPart balloon;

    public BalloonModel(ModelPart root) {
        this.balloon = root.m_171324_("balloon");
    }

    // One cube, 24 pixels a side for the 1.5 block entity, centred and standing on the ground.
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();
        // Corner (-12, -24, -12) with size 24 ends at (12, 0, 12); the pose adds 24 to y, so the
        // part spans y 0 to 24, as the renderer test expects.
        partDefinition.m_171599_("balloon",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-12.0F, -24.0F, -12.0F, 24.0F, 24.0F, 24.0F),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        return LayerDefinition.m_171565_(meshDefinition, 128, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The balloon has no animation.
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        balloon.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
