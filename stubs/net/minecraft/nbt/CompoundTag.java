// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;
import net.minecraft.core.UUIDUtil;

public class CompoundTag implements Tag {
    /**
     * Strings and numbers are kept as raw Java values, not as tags.
     */
    private final Map<String, Object> map = new LinkedHashMap<>();
    /**
     * Returns the new value; Minecraft returns the replaced tag.
     */
    public Tag m_128365_(String key, Tag value) { map.put(key, value); return value; }
    public void m_128359_(String key, String value) { map.put(key, value); }
    public void m_128379_(String key, boolean value) { map.put(key, (byte) (value ? 1 : 0)); }
    public void m_128344_(String key, byte value) { map.put(key, value); }
    public void m_128405_(String key, int value) { map.put(key, value); }
    public void m_128350_(String key, float value) { map.put(key, value); }
    public void m_128347_(String key, double value) { map.put(key, value); }
    public void m_128362_(String key, UUID value) { map.put(key, new IntArrayTag(UUIDUtil.m_235881_(value))); }
    public boolean m_128441_(String key) { return map.containsKey(key); }
    public boolean m_128403_(String key) { return map.get(key) instanceof IntArrayTag t && t.m_128648_().length == 4; }
    public UUID m_128342_(String key) { return UUIDUtil.m_235885_(((IntArrayTag) map.get(key)).m_128648_()); }
    public String m_128461_(String key) { return map.get(key) instanceof String s ? s : ""; }
    public boolean m_128471_(String key) { return m_128451_(key) != 0; }
    public int m_128451_(String key) { return map.get(key) instanceof Number n ? n.intValue() : 0; }
    public float m_128457_(String key) { return map.get(key) instanceof Number n ? n.floatValue() : 0; }
    public double m_128459_(String key) { return map.get(key) instanceof Number n ? n.doubleValue() : 0; }
    public CompoundTag m_128469_(String key) { return map.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * Ignores the type argument, unlike Minecraft.
     */
    public ListTag m_128437_(String key, int type) { return map.get(key) instanceof ListTag l ? l : new ListTag(); }
    /**
     * Raw strings and numbers give null here.
     */
    public Tag m_128423_(String key) { return map.get(key) instanceof Tag t ? t : null; }
    public Set<String> m_128431_() { return map.keySet(); }
    public void m_128473_(String key) { map.remove(key); }
    public String toString() { return map.toString(); }
}
