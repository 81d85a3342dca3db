/*
 * Keeps one dynamic renderer per item, keyed by the Item that m_5456_ returns. A later register
 * for the same item replaces the earlier one, and get returns null for an item with none.
 */
package com.lansavik.pickablepets.client;

import java.util.*;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ItemRendererRegistryImpl implements ItemRendererRegistry {
    private final Map<Item, DynamicItemRenderer> renderers = new HashMap<>();

    @Override
    public void register(ItemLike item, DynamicItemRenderer renderer) {
        renderers.put(item.m_5456_(), renderer);
    }

    @Override
    public DynamicItemRenderer get(ItemLike item) {
        return renderers.get(item.m_5456_());
    }
}
