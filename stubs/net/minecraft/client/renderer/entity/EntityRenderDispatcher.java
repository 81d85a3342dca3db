// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher (the host, not rebuilt): records the entities it is asked to draw.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    private final EntityRenderer<Entity> renderer = new EntityRenderer<>();
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) { return renderer; }
    public void m_114468_(boolean shadow) {}
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yRot, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        MultiBufferSource.DRAWN.add("entity " + EntityType.m_20613_(entity.m_6095_()) + " " + entity.m_5446_().getString());
    }
}
