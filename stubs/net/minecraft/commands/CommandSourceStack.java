// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final ServerPlayer player;
    public CommandSourceStack(ServerPlayer player) { this.player = player; }
    /**
     * Ops and player-less sources get level 4, everyone else 0.
     */
    public boolean m_6761_(int level) { return (player == null || player.f_8924_.m_6846_().m_11303_(player.m_36316_()) ? 4 : 0) >= level; }
    public ServerPlayer m_81375_() throws CommandSyntaxException { if (player == null) throw new CommandSyntaxException("A player is required"); return player; }
}
