// Stand-in for Minecraft's TagType.
package net.minecraft.nbt;

public class TagType<T extends Tag> {
    private final String name;
    public TagType(String name) { this.name = name; }
    public String m_5987_() { return name; }
}
