package com.lansavik.pickablepets.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarBlockEntity;
import com.lansavik.pickablepets.network.ChatPacket;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

public class ReviveCommand {

    /**
     * Level 4 is the highest standard operator level, so the command is hidden from everyone else.
     */
    public static final int PERMISSION_LEVEL = 4;

    public static void register(CommandDispatcher<class_2168> commandDispatcher) {
        LiteralArgumentBuilder literalArgumentBuilder = class_2170.method_9247("petrevive").requires(commandSourceStack -> commandSourceStack.method_9259(PERMISSION_LEVEL));

        literalArgumentBuilder.then(class_2170.method_9244("pos", class_2262.method_9698()).executes(context -> ReviveCommand.execute((class_2168) context.getSource(), class_2262.method_9696(context, "pos"))));

        commandDispatcher.register(literalArgumentBuilder);
    }

    private static int execute(class_2168 source, class_2338 blockPos) {
        try {
            // This throws when the source is not a player, such as the console or a command block;
            // that checked exception is rethrown unchecked.
            class_3222 player = source.method_9207();

            // Only operators in creative mode may force a revive
            if (!player.method_7337() || !player.field_13995.method_3760().method_14569(player.method_7334())) {
                // A return value of 0 reports failure to Brigadier, and 1 reports success.
                ChatPacket.sendToPlayer(player, "notop");
                return 0;
            }

            // Only a ReviveAltarBlockEntity at the given position is acted on; an empty position
            // or any other block entity falls through to the "notaltar" reply.
            if (player.method_37908().method_8321(blockPos) instanceof ReviveAltarBlockEntity blockEntity) {
                blockEntity.op_revive(player);
                return 1;
            }

            ChatPacket.sendToPlayer(player, "notaltar");
            return 0;
        } catch (CommandSyntaxException e) {
            throw new RuntimeException(e);
        }
    }
}
