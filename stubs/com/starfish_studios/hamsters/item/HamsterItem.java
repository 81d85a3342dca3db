// Stand-in for Hamsters's HamsterItem.
package com.starfish_studios.hamsters.item;

import net.minecraft.world.item.Item;

public class HamsterItem extends Item {
    public HamsterItem(Properties properties) { super(properties); }
}
