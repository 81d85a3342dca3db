// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Keys here hold a registry object, while Minecraft's keys only name one.
 */
public class Registries {
    public static final ResourceKey<Registry<Item>> f_256913_ = new ResourceKey<>(new Registry<>());
    public static final ResourceKey<Registry<Block>> f_256747_ = new ResourceKey<>(new Registry<>());
    public static final ResourceKey<Registry<BlockEntityType<?>>> f_256922_ = new ResourceKey<>(new Registry<>());
}
