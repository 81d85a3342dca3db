// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;

public class ModelPart {
    private final String name;
    private final Map<String, ModelPart> children;
    public ModelPart(String name, Map<String, ModelPart> children) { this.name = name; this.children = children; }
    public ModelPart m_171324_(String child) { return children.get(child); }
    /**
     * Records its name only; Minecraft also renders the children.
     */
    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) { MultiBufferSource.DRAWN.add("model part " + name); }
}
