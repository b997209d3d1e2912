// Minecraft stand-in.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public record PartDefinition(CubeListBuilder cubes, PartPose pose, Map<String, PartDefinition> children) {
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        children.put(name, new PartDefinition(cubes, pose, new LinkedHashMap<>()));
        return children.get(name);
    }

    ModelPart bake(float x, float y, float z) {
        float px = x + pose.x(), py = y + pose.y(), pz = z + pose.z();
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.bake(px, py, pz)));
        // Poses are summed into cube corners here; Minecraft applies them while drawing.
        return new ModelPart(cubes.boxes.stream().map(b -> new float[] {b[0] + px, b[1] + py, b[2] + pz, b[3] + px, b[4] + py, b[5] + pz}).toList(), parts);
    }
}
