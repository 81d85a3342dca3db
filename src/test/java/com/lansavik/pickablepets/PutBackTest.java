/*
 * Checks that using a pet item puts back the same cat with its health kept, and that a pet item
 * holding nothing does nothing.
 */
package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.utils.CachedPets;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class PutBackTest extends TestHost {

    @Test
    void usingThePetItemPlacesTheSamePet() throws Exception {
        run("pet minecraft:cat Tom 2");
        var uuid = uuid("Tom");
        host.find("Tom").m_21153_(15);
        // subList(4, 6) skips the four lines of the pickup itself.
        assertEquals(List.of("placed minecraft:cat Tom at 2.5 64.0 2.5 health 15.0", "inventory slot 0: empty"), run("key Tom", "use 0").subList(4, 6));
        assertEquals(uuid, uuid("Tom"));
        assertFalse(CachedPets.getPet(uuid).isInItem());
        host.player.f_36093_.m_6836_(0, new ItemStack(PPRegistry.PET_ITEM.get()));
        assertEquals(List.of(), run("use 0"));
    }
}
