/*
 * Tells whether an entity is a hamster from the Hamsters mod by checking its class.
 */
package com.lansavik.pickablepets.compat;

import com.starfish_studios.hamsters.entity.Hamster;

import net.minecraft.world.entity.LivingEntity;

public class HamstersCompat {

    public static boolean isFromMod(LivingEntity livingEntity){
        return livingEntity instanceof Hamster;
    }

}
