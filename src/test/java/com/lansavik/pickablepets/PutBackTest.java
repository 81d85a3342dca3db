package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.utils.CachedPets;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PutBackTest {

    @BeforeEach
    void reset() throws Exception {
        TestHost.reset();
    }

    @Test
    void usingThePetItemPlacesTheSamePet() throws Exception {
        run("pet minecraft:cat Tom 2");
        var uuid = uuid("Tom");
        host.find("Tom").m_21153_(15);
        run("key Tom");
        run("use " + slotOf("Tom"));
        var pet = host.find("Tom");
        assertEquals(uuid, pet.m_20148_());
        assertEquals(net.minecraft.world.entity.EntityType.CAT, pet.m_6095_());
        assertEquals("Tom", pet.m_5446_().getString());
        assertEquals(15, pet.m_21223_());
        assertEquals(-1, slotOf("Tom"));
        assertFalse(CachedPets.getPet(uuid).isInItem());
    }

    @Test
    void anEmptyPetItemPlacesNothing() throws Exception {
        host.player.f_36093_.m_6836_(0, new ItemStack(PPRegistry.PET_ITEM.get()));
        assertTrue(run("use 0").stream().noneMatch(l -> l.startsWith("placed")));
        assertFalse(host.player.f_36093_.m_8020_(0).m_41619_());
    }

    @Test
    void thePetItemIsDrawnAsItsPet() throws Exception {
        var log = run("pet minecraft:wolf Bob 2", "key Bob");
        assertTrue(log.contains("inventory slot 0: pet item holding minecraft:wolf Bob (drawn as [entity minecraft:wolf Bob])"), log::toString);
    }
}
