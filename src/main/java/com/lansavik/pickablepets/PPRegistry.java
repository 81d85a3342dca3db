/*
 * Declares the mod's content in the "pickablepets" namespace: the pet item, the revive altar block
 * and its block item, and the altar's block entity type. The block item and block entity lambdas
 * call REVIVE_ALTAR_BLOCK.get(). register submits the block register before the item and block
 * entity registers, and it must run during mod setup before any supplier is read.
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.blocks.ReviveAltarBlock;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.items.PetItem;

import dev.architectury.registry.registries.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class PPRegistry {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create("pickablepets", Registries.f_256913_);
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create("pickablepets", Registries.f_256747_);
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create("pickablepets", Registries.f_256922_);

    public static final RegistrySupplier<Item> PET_ITEM = ITEMS.register("pet_item", () -> new PetItem(new Item.Properties().m_41487_(1)));
    public static final RegistrySupplier<Block> REVIVE_ALTAR_BLOCK = BLOCKS.register("revive_altar", ReviveAltarBlock::new);
    public static final RegistrySupplier<Item> REVIVE_ALTAR_ITEM = ITEMS.register("revive_altar", () -> new BlockItem(REVIVE_ALTAR_BLOCK.get(), new Item.Properties()));
    public static final RegistrySupplier<BlockEntityType<ReviveAltarBlockEntity>> REVIVE_ALTAR_BLOCKENTITY = BLOCK_ENTITIES.register("revive_altar",
            () -> BlockEntityType.Builder.m_155273_(ReviveAltarBlockEntity::new, REVIVE_ALTAR_BLOCK.get()).m_58966_(null));

    public static void register() {
        BLOCKS.register();
        ITEMS.register();
        BLOCK_ENTITIES.register();
    }
}
