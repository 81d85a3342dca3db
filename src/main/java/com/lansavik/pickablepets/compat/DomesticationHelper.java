/*
 * Answers ownership questions for entities that implement ModifedToBeTameable from Domestication
 * Innovation. Both lookups cast without checking, so isFromMod must be called first.
 */
package com.lansavik.pickablepets.compat;

import com.github.alexthe668.domesticationinnovation.server.entity.ModifedToBeTameable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.horse.AbstractHorse;

public class DomesticationHelper {

    public static boolean isFromMod(LivingEntity livingEntity){
        return livingEntity instanceof ModifedToBeTameable;
    }

    public static boolean isOwner(LivingEntity livingEntity, ServerPlayer player) {
        ModifedToBeTameable pet = (ModifedToBeTameable) livingEntity;
        if(!pet.isTame()){
            return false;
        }
        // If a tamed horse has no stored owner, the asking player claims it. Their UUID is written
        // to both the horse and the interface, and the method reports true.
        if(livingEntity instanceof AbstractHorse horse && pet.getTameOwnerUUID() == null){
            horse.m_30586_(player.m_20148_());
            pet.setTameOwnerUUID(player.m_20148_());
            return true;
        }
        // The comparison runs on the player's UUID, so a null stored owner gives false.
        return player.m_20148_().equals(pet.getTameOwnerUUID());
    }

    public static String getOwnerName(LivingEntity livingEntity) {
        ModifedToBeTameable pet = (ModifedToBeTameable) livingEntity;
        if(pet.getTameOwner() == null){
            return "";
        }
        return pet.getTameOwner().m_5446_().getString();
    }

}
