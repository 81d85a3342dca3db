// Stand-in for Hamsters' Hamster (another mod, not rebuilt).
package com.starfish_studios.hamsters.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public class Hamster extends TamableAnimal {
    public Hamster(EntityType<? extends Hamster> type, Level level) { super(type, level); }
}
