// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public boolean creative;
    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); f_8924_ = server; }
    public boolean m_7500_() { return creative; }
    /**
     * Forwards straight to the client player, where Minecraft sends a network packet.
     */
    public void m_5661_(Component message, boolean actionBar) { Minecraft.m_91087_().f_91074_.m_5661_(message, actionBar); }
}
