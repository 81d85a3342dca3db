// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected Font f_96547_;
    protected Screen(Component title) { f_96539_ = title; }
    /**
     * The width, height and client passed in are ignored here.
     */
    public void m_6575_(Minecraft minecraft, int width, int height) { f_96547_ = new Font(); m_7856_(); }
    protected void m_7856_() {}
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
