/*
 * Draws the altar ball. createBallLayer describes a single textured cube, the constructor takes
 * that part from the layer named by ALTAR_BALL, and m_6922_ draws it above each altar.
 */
package com.lansavik.pickablepets.blocks.blockentities;

import com.lansavik.pickablepets.PickablePetsClient;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the ball floating above the revive altar.
 */
public class ReviveAltarRenderer implements BlockEntityRenderer<ReviveAltarBlockEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("pickablepets", "textures/block/altar_ball.png");
    /**
     * The "ball" part taken from the ALTAR_BALL layer.
     */
    private final ModelPart ball;

    public ReviveAltarRenderer(BlockEntityRendererProvider.Context context) {
        this.ball = context.m_173582_(PickablePetsClient.ALTAR_BALL).m_171324_("ball");
    }

    public static LayerDefinition createBallLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // A 6 by 6 by 6 cube from -3 to 3 on each axis, centred on the part's origin, with its
        // texture taken from 0, 0.
        mesh.m_171576_().m_171599_("ball", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3, -3, -3, 6, 6, 6), PartPose.m_171419_(0, 0, 0));
        // The texture sheet is 32 by 16.
        return LayerDefinition.m_171565_(mesh, 32, 16);
    }

    @Override
    public void m_6922_(ReviveAltarBlockEntity altar, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        poseStack.m_85836_();
        // The ball sits 0.5, 1.25, 0.5 from the block's corner; the pose changes are enclosed by
        // m_85836_ and m_85849_.
        poseStack.m_85837_(0.5, 1.25, 0.5);
        ball.m_104301_(poseStack, buffer.m_6299_(RenderType.m_110452_(TEXTURE)), light, overlay);
        poseStack.m_85849_();
    }
}
