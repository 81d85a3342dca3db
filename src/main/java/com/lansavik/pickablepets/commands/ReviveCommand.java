/*
 * Registers a "petrevive" command that takes a block position, limited by a requires predicate
 * built from PERMISSION_LEVEL. On execution the source's player must pass two further checks. If
 * the block entity at the position is a ReviveAltarBlockEntity, op_revive is called on it;
 * otherwise the player gets a chat key.
 */
package com.lansavik.pickablepets.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.network.ChatPacket;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;

public class ReviveCommand {

    /**
     * The requires predicate hands this level to the source's m_6761_, so the node is filtered
     * before execute ever runs.
     */
    public static final int PERMISSION_LEVEL = 4;

    public static void register(CommandDispatcher<CommandSourceStack> commandDispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> literalArgumentBuilder = Commands.m_82127_("petrevive").requires(commandSourceStack -> commandSourceStack.m_6761_(PERMISSION_LEVEL));

        literalArgumentBuilder.then(Commands.m_82129_("pos", BlockPosArgument.m_118239_()).executes(context -> execute(context.getSource(), BlockPosArgument.m_118242_(context, "pos"))));

        commandDispatcher.register(literalArgumentBuilder);
    }

    /**
     * Returns 1 only when an altar handled op_revive, and 0 after either failed check, each
     * reported through a ChatPacket key rather than thrown.
     */
    private static int execute(CommandSourceStack source, BlockPos blockPos) {
        try {
            ServerPlayer player = source.m_81375_();

            // Only operators in creative mode may force a revive
            if (!player.m_7500_() || !player.f_8924_.m_6846_().m_11303_(player.m_36316_())) {
                ChatPacket.sendToPlayer(player, "notop");
                return 0;
            }

            // The pattern match is false both for a missing block entity and for any other type,
            // and both cases fall through to "notaltar".
            if (player.m_9236_().m_7702_(blockPos) instanceof ReviveAltarBlockEntity blockEntity) {
                blockEntity.op_revive(player);
                return 1;
            }

            ChatPacket.sendToPlayer(player, "notaltar");
            return 0;
        } catch (CommandSyntaxException e) {
            // Any CommandSyntaxException from the try block is rethrown unchecked, so execute
            // declares no throws clause.
            throw new RuntimeException(e);
        }
    }
}
