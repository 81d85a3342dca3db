package com.lansavik.pickablepets.compat;

import com.starfish_studios.hamsters.entity.Hamster;

import net.minecraft.world.entity.LivingEntity;

public class HamstersCompat {

    public static boolean isFromMod(LivingEntity livingEntity){
        // Widening to Object keeps this instanceof compilable whatever type Hamster is declared
        // with.
        return (Object)livingEntity instanceof Hamster;
    }

}
