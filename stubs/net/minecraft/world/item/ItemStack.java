// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this.item = item == null ? null : item.m_5456_(); count = item == null ? 0 : 1; }
    public boolean m_41619_() { return item == null || count <= 0; }
    /**
     * Returns the raw item, which is null for the empty stack, while Minecraft's getItem gives air
     * for any empty stack.
     */
    public Item m_41720_() { return item; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public CompoundTag m_41698_(String key) { if (!m_41784_().m_128441_(key)) tag.m_128365_(key, new CompoundTag()); return tag.m_128469_(key); }
    public void m_41774_(int amount) { count -= amount; }
    public CompoundTag m_41739_(CompoundTag out) {
        if (item != null) out.m_128359_("id", Registries.f_256913_.registry.m_7981_(item).toString());
        out.m_128344_("Count", (byte) count);
        if (tag != null) out.m_128365_("tag", tag);
        return out;
    }
    public static ItemStack m_41712_(CompoundTag in) {
        ItemStack stack = new ItemStack(Registries.f_256913_.registry.m_7745_(new ResourceLocation(in.m_128461_("id"))));
        stack.count = in.m_128451_("Count");
        if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag");
        return stack;
    }
}
