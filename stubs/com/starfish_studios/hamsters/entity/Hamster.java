// Stand-in for Hamsters's Hamster.
package com.starfish_studios.hamsters.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Hamster extends TamableAnimal {
    public Hamster(EntityType<? extends Hamster> type, Level level) { super(type, level); }
}
