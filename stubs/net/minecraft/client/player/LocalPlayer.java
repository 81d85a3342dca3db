// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    public LocalPlayer(Level level, GameProfile profile) { super(level, profile); }
    public boolean m_7578_() { return true; }
    /**
     * Always false here, whatever the game mode.
     */
    public boolean m_7500_() { return false; }
    public void m_5661_(Component message, boolean actionBar) { Minecraft.m_91087_().shown.add((actionBar ? "[action bar] " : "[chat] ") + message.getString()); }
}
