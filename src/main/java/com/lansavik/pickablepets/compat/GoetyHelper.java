/*
 * Reads ownership from Goety's Owned entities. Every method except isFromMod casts without
 * checking, so that check comes first.
 */
package com.lansavik.pickablepets.compat;

import com.Polarice3.Goety.common.entities.neutral.Owned;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;

public class GoetyHelper {

    public static boolean isFromMod(LivingEntity livingEntity){
        return livingEntity instanceof Owned;
    }

    public static boolean isOwner(LivingEntity livingEntity, LivingEntity owner) {
        Owned pet = (Owned) livingEntity;
        // equals runs on the owner's UUID, so a null stored owner gives false instead of throwing.
        return owner.m_20148_().equals(pet.m_21805_());
    }

    public static String getOwnerName(LivingEntity livingEntity) {
        Owned pet = (Owned) livingEntity;
        // An empty string stands for no owner.
        if(pet.m_269323_() == null){
            return "";
        }
        return pet.m_269323_().m_5446_().getString();
    }

    public static UUID getOwnerUUID(LivingEntity livingEntity) {
        Owned pet = (Owned) livingEntity;
        return pet.m_21805_();
    }
}
