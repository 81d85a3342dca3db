// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
    public final String name;
    private int clickCount;
    /**
     * Key and category are ignored; Minecraft keeps both.
     */
    public KeyMapping(String name, int key, String category) { this.name = name; }
    public void click() { clickCount++; }
    public boolean m_90859_() { if (clickCount == 0) return false; clickCount--; return true; }
}
