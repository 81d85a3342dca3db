/*
 * Wraps a Dawn Era BaseAnimal for the pet system with a type check, ownership and owner lookups,
 * and a render path that draws through the AstemirLib dispatcher. Each lookup casts straight to
 * BaseAnimal, so callers must check isFromMod first. render pushes two pose layers, places and
 * turns the model, scales it by the pet's height, and pops both layers again.
 */
package com.lansavik.pickablepets.compat;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.UUID;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.LivingEntity;

import ru.astemir.astemirlib.client.bedrock.renderer.AstemirRenderDispatcher;
import ru.xishnikus.thedawnera.common.entity.entity.base.BaseAnimal;

public class DawnEraHelper {

    /**
     * Fetched lazily on the first render and reused after that.
     */
    private static AstemirRenderDispatcher astemirRenderDispatcher;

    public static boolean isFromMod(LivingEntity livingEntity){
        return livingEntity instanceof BaseAnimal;
    }

    public static boolean isOwner(LivingEntity livingEntity, LivingEntity owner) {
        BaseAnimal pet = (BaseAnimal) livingEntity;
        // An untamed animal never counts as owned, whatever isOwner would say.
        if(!pet.isTamed()){
            return false;
        }
        return pet.isOwner(owner);
    }

    public static String getOwnerName(LivingEntity livingEntity) {
        BaseAnimal pet = (BaseAnimal) livingEntity;
        // An empty string stands for an owner that cannot be resolved.
        if(pet.getOwner() == null){
            return "";
        }
        return pet.getOwner().m_5446_().getString();
    }

    public static UUID getOwnerUUID(LivingEntity livingEntity) {
        BaseAnimal pet = (BaseAnimal) livingEntity;
        return pet.getOwnerUUID();
    }

    public static void render(LivingEntity livingEntity, EntityRenderDispatcher entityRenderer, PoseStack poseStack, MultiBufferSource multiBufferSource, int i, float yRot, float scale) {
        if(livingEntity == null){
            return;
        }
        BaseAnimal pet =  (BaseAnimal) livingEntity;

        if(astemirRenderDispatcher == null){
            astemirRenderDispatcher = AstemirRenderDispatcher.getInstance();
        }

        poseStack.m_85836_();

        // The size is scale divided by the pet's height, so a taller pet is drawn smaller.
        // For example, scale 1 over 2 gives 0.5.
        float size = scale / pet.m_20206_();
        // Moves the model to the middle of a unit cell along x and z and lifts it by 0.125.
        poseStack.m_85837_(0.5f, 0.125f, 0.5f);
        poseStack.m_252781_(Axis.f_252392_.m_252977_(yRot));
        if (pet.f_20919_ == 20) {
            poseStack.m_252781_(Axis.f_252393_.m_252977_(-90.0F));
        }
        // The second push separates the size scaling from the placement and turn applied above.
        poseStack.m_85836_();
        poseStack.m_85841_(size, size, size);

        // Shadows are turned off for this draw and turned back on afterwards.
        entityRenderer.m_114468_(false);
        astemirRenderDispatcher._renderUnsafe(livingEntity, 0, 0, 0, 0, 0, poseStack, multiBufferSource, i);
        entityRenderer.m_114468_(true);

        // These two pops match the two pushes, which keeps the caller's pose stack balanced.
        poseStack.m_85849_();
        poseStack.m_85849_();
    }

}
