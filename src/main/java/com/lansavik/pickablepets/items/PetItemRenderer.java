/*
 * Draws the pet a pet item carries, using the cached render copy found by the UUID in "pet_data".
 * It chooses a drawing helper by mod and passes 180 and 0.8f to each.
 */
package com.lansavik.pickablepets.items;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.client.ItemRendererRegistry;
import com.lansavik.pickablepets.compat.*;
import com.lansavik.pickablepets.utils.*;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

/**
 * Draws the pet a pet item carries, turned to face the viewer.
 */
public class PetItemRenderer implements ItemRendererRegistry.DynamicItemRenderer {

    @Override
    public void render(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_("pet_data")) return;
        // Only pets known to CachedPets are drawn; an item whose pet is not cached shows nothing.
        LivingEntity pet = CachedPets.getRender(tag.m_128469_("pet_data").m_128342_("UUID"));
        if (pet == null) return;
        var dispatcher = Minecraft.m_91087_().m_91290_();
        // Dawn Era pets are checked first. While Alex's Caves is loaded every other pet goes
        // through its helper, and only otherwise does Helper draw it.
        if (PickablePets.FoundDawnEra && DawnEraHelper.isFromMod(pet))
            DawnEraHelper.render(pet, dispatcher, poseStack, bufferSource, packedLight, 180, 0.8f);
        else if (PickablePets.FoundAlexCaves)
            AlexsCavesHelper.renderCavePet(pet, poseStack, bufferSource, packedLight, dispatcher, 180, 0.8f);
        else
            Helper.renderPet(pet, poseStack, bufferSource, packedLight, dispatcher, 180, 0.8f);
    }
}
