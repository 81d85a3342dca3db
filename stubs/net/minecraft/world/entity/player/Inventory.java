// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items = new ItemStack[36];
    public Inventory() { java.util.Arrays.fill(items, ItemStack.f_41583_); }
    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int slot) { return items[slot]; }
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
    /**
     * Fills only the first empty slot, while Minecraft's add also merges into matching stacks.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < items.length; i++) if (items[i].m_41619_()) { items[i] = stack; return true; }
        return false;
    }
    public boolean m_36063_(ItemStack stack) {
        for (ItemStack item : items) if (!item.m_41619_() && item.m_41720_() == stack.m_41720_() && String.valueOf(item.m_41783_()).equals(String.valueOf(stack.m_41783_()))) return true;
        return false;
    }
}
