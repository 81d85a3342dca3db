// Stand-in for AstemirLib's AstemirRenderDispatcher.
package ru.astemir.astemirlib.client.bedrock.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.*;

public class AstemirRenderDispatcher {
    private static final AstemirRenderDispatcher INSTANCE = new AstemirRenderDispatcher();
    public static AstemirRenderDispatcher getInstance() { return INSTANCE; }
    public void _renderUnsafe(LivingEntity entity, double x, double y, double z, float yRot, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        MultiBufferSource.DRAWN.add("bedrock entity " + EntityType.m_20613_(entity.m_6095_()) + " " + entity.m_5446_().getString());
    }
}
