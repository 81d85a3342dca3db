// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    /**
     * Records the text; returns x unchanged.
     */
    public int m_280430_(Font font, Component text, int x, int y, int color) { drawn.add(text.getString()); return x; }
}
