/*
 * The revive altar block. Each altar gets its own ReviveAltarBlockEntity, and using it opens
 * ReviveAltarScreen on the client.
 */
package com.lansavik.pickablepets.blocks;

import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.client.gui.ReviveAltarScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.BlockHitResult;

public class ReviveAltarBlock extends Block implements EntityBlock {

    public ReviveAltarBlock() {
        super(BlockBehaviour.Properties.m_284310_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ReviveAltarBlockEntity(pos, state);
    }

    /**
     * Opens the altar's screen on the client, which asks the server for the player's pets.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.f_46443_) Minecraft.m_91087_().m_91152_(new ReviveAltarScreen());
        // SUCCESS is returned whether or not a screen was opened.
        return InteractionResult.SUCCESS;
    }
}
