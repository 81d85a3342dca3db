// Stand-in for Hamsters' HamsterItem (another mod, not rebuilt).
package com.starfish_studios.hamsters.item;

import net.minecraft.world.item.Item;

public class HamsterItem extends Item {
    public HamsterItem(Properties properties) { super(properties); }
}
