// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final List<String> shown = new ArrayList<>();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    public MinecraftServer server;
    public net.minecraft.world.level.Level f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public Entity f_91076_;
    public static Minecraft m_91087_() { return INSTANCE; }
    /**
     * Screens are always initialised at a fixed 320 by 240, not at the window's scaled size as in
     * Minecraft.
     */
    public void m_91152_(Screen screen) { f_91080_ = screen; if (screen != null) screen.m_6575_(this, 320, 240); }
    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
    public BlockEntityRenderDispatcher m_167982_() { return new BlockEntityRenderDispatcher(); }
    public EntityModelSet m_167973_() { return new EntityModelSet(); }
}
