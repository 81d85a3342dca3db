// Stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.nbt.*;

public class AttributeMap {
    private final Map<String, Double> base = new LinkedHashMap<>(Map.of("generic.max_health", 20.0));
    public double get(String name, double fallback) { return base.getOrDefault(name, fallback); }
    public ListTag m_22180_() {
        ListTag list = new ListTag();
        base.forEach((name, value) -> { CompoundTag t = new CompoundTag(); t.m_128359_("Name", name); t.m_128347_("Base", value); list.add(t); });
        return list;
    }
    public void m_22168_(ListTag list) {
        // Any name is stored, while Minecraft skips names that are not registered attributes.
        for (Tag tag : list) if (tag instanceof CompoundTag t) base.put(t.m_128461_("Name"), t.m_128459_("Base"));
    }
}
