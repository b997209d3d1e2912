// Minecraft stand-in.
package net.minecraft.client.model.geom;

import java.util.*;
import com.mojang.blaze3d.vertex.*;

// Each cube is {minX, minY, minZ, maxX, maxY, maxZ}, already offset by its part's pose.
public record ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
    public ModelPart m_171324_(String name) { return children.get(name); }

    public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        for (float[] cube : cubes)
            for (int axis = 0; axis < 3; axis++)
                for (int side = 0; side < 2; side++)
                    for (int corner = 0; corner < 4; corner++) {
                        float[] v = new float[3];
                        int u = (axis + 1) % 3, w = (axis + 2) % 3;
                        v[axis] = cube[axis + 3 * side];
                        v[u] = cube[u + 3 * (corner / 2)];
                        v[w] = cube[w + 3 * ((corner + corner / 2) % 2)];
                        consumer.vertex(v[0], v[1], v[2]);
                    }
        for (ModelPart child : children.values()) child.m_104306_(pose, consumer, light, overlay, red, green, blue, alpha);
    }
}
