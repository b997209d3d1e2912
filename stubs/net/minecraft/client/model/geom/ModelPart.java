// Minecraft stand-in.
package net.minecraft.client.model.geom;

import java.util.*;
import com.mojang.blaze3d.vertex.*;

// Each cube is {minX, minY, minZ, maxX, maxY, maxZ}, already offset by its part's pose, and is drawn as its two corners.
public record ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
    public ModelPart m_171324_(String name) { return children.get(name); }

    public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        for (float[] cube : cubes) {
            consumer.vertex(cube[0], cube[1], cube[2]);
            consumer.vertex(cube[3], cube[4], cube[5]);
        }
        for (ModelPart child : children.values()) child.m_104306_(pose, consumer, light, overlay, red, green, blue, alpha);
    }
}
