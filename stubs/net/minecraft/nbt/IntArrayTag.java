// Stand-in for Minecraft's IntArrayTag.
package net.minecraft.nbt;

public class IntArrayTag implements Tag {
    public static final TagType<IntArrayTag> f_128599_ = new TagType<>("INT[]");
    private final int[] data;
    public IntArrayTag(int[] data) { this.data = data; }
    public int[] m_128648_() { return data; }
    public TagType<?> m_6458_() { return f_128599_; }
    public String toString() { return java.util.Arrays.toString(data); }
}
