/*
 * Draws a carried pet through the shared pet renderer while the cave mod's
 * CustomBookEntityRenderer is switched into sepia mode, then switches it back.
 */
package com.lansavik.pickablepets.compat;

import com.github.alexmodguy.alexscaves.client.render.entity.CustomBookEntityRenderer;
import com.mojang.blaze3d.vertex.PoseStack;
import com.lansavik.pickablepets.utils.Helper;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.LivingEntity;

public class AlexsCavesHelper {

    public static void setSepia(EntityRenderer entityRenderer, boolean toSepia) {
        // Only this renderer type has a sepia flag, so for every other renderer the call does
        // nothing.
        if(entityRenderer instanceof CustomBookEntityRenderer bookRenderer){
            bookRenderer.setSepiaFlag(toSepia);
        }
    }

    public static void renderCavePet(LivingEntity entity, PoseStack poseStack, MultiBufferSource multiBufferSource,
                               int i, EntityRenderDispatcher entityRenderer, float yRot, float scale){
        setSepia( entityRenderer.m_114382_(entity), true);
        Helper.renderPet(entity, poseStack, multiBufferSource, i, entityRenderer, yRot, scale);
        // The flag is cleared right after the draw so later draws through this renderer are not
        // left in sepia.
        setSepia( entityRenderer.m_114382_(entity), false);
    }

}
