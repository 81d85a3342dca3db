// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
    private final EntityRenderer<Entity> renderer = new EntityRenderer<>();
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) { return renderer; }
    public void m_114468_(boolean shadow) {}
    /**
     * Records type and name instead of drawing; no renderer is used.
     */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yRot, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        MultiBufferSource.DRAWN.add("entity " + EntityType.m_20613_(entity.m_6095_()) + " " + entity.m_5446_().getString());
    }
}
