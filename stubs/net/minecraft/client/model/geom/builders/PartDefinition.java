// Stand-in for Minecraft's PartDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
    private final Map<String, PartDefinition> children = new HashMap<>();
    /**
     * Cubes and pose are dropped; only names remain.
     */
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) { PartDefinition part = new PartDefinition(); children.put(name, part); return part; }
    ModelPart bake(String name) { Map<String, ModelPart> baked = new HashMap<>(); children.forEach((n, c) -> baked.put(n, c.bake(n))); return new ModelPart(name, baked); }
}
