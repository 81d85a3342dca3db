package com.lansavik.pickablepets.utils;

import net.minecraft.nbt.*;

/**
 * Brings item stacks saved in a pet's data by a newer version (lower-case "count") to the form
 * this version reads ("Count").
 */
public class ItemTagFixer {

    /**
     * Changes the tag in place and returns the same object; every nested compound and list is
     * walked too, at any depth.
     */
    public static CompoundTag fixItemTag(CompoundTag compound) {
        // A tag that already has "Count" is left alone, so running the fix twice changes nothing.
        if (compound.m_128441_("id") && compound.m_128441_("count") && !compound.m_128441_("Count")) {
            // The byte cast keeps the low 8 bits, so a count of 200 becomes -56.
            compound.m_128344_("Count", (byte) compound.m_128451_("count"));
            compound.m_128473_("count");
        }
        for (String key : compound.m_128431_()) fix(compound.m_128423_(key));
        return compound;
    }

    private static void fix(Tag tag) {
        if (tag instanceof CompoundTag compound) fixItemTag(compound);
        else if (tag instanceof ListTag list) list.forEach(ItemTagFixer::fix);
    }
}
