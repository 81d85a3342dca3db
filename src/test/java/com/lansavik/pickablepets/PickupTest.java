package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PickupTest {

    @BeforeEach
    void reset() throws Exception {
        TestHost.reset();
    }

    @Test
    void keyPutsTheOwnedPetIntoAPetItem() throws Exception {
        var log = run("pet minecraft:wolf Rex 2", "key Rex");
        assertNull(host.find("Rex"));
        assertTrue(log.contains("[sound] entity.villager.yes"), log::toString);
        assertEquals(8, host.player.f_36078_);
        var stack = host.player.f_36093_.m_8020_(0);
        assertEquals(PPRegistry.PET_ITEM.get(), stack.m_41720_());
        assertEquals("minecraft:wolf", stack.m_41783_().m_128461_("pet_type"));
    }

    @Test
    void pickupRulesRefuseWithTheFirstFailingRulesMessage() throws Exception {
        refused("This pet is sleeping", "Sleepy", "pet minecraft:cat Sleepy sleeping", "key Sleepy");
        refused("This pet is too far away", "Far", "pet minecraft:cat Far 8", "key Far");
        host.find("Far").m_21153_(0);
        refused("This pet is dead", "Far", "key Far");
        PickablePets.CONFIG.OnlyAdults = true;
        try {
            refused("Only adult pets can be picked up", "Kit", "pet minecraft:cat Kit baby sleeping", "key Kit");
        } finally {
            PickablePets.CONFIG.OnlyAdults = false;
        }
        host.player.f_36078_ = 1;
        refused("You don't have enough experience levels", "Poor", "pet minecraft:cat Poor", "key Poor");
        host.player.creative = true;
        host.act("key Poor");
        assertNull(host.find("Poor"));
        PickablePets.CONFIG.MaxPetsInInventory = 1;
        try {
            refused("You are carrying too many pets", "Many", "pet minecraft:cat Many sleeping", "key Many");
        } finally {
            PickablePets.CONFIG.MaxPetsInInventory = 5;
        }
    }

    @Test
    void aFullInventoryKeepsThePetInTheWorld() throws Exception {
        for (int i = 0; i < 36; i++) host.player.f_36093_.m_6836_(i, new net.minecraft.world.item.ItemStack(PPRegistry.REVIVE_ALTAR_ITEM.get()));
        refused("Your inventory is full", "Full", "pet minecraft:wolf Full", "key Full");
        assertEquals(10, host.player.f_36078_);
    }

    @Test
    void receiverSkipsBlacklistedPetsOthersPetsAndHamsters() throws Exception {
        PickablePets.CONFIG.BlacklistedPets.add("minecraft:parrot");
        try {
            refused("This pet can't be picked up", "Polly", "pet minecraft:parrot Polly", "key Polly");
        } finally {
            PickablePets.CONFIG.BlacklistedPets.clear();
        }
        assertTrue(run("pet minecraft:wolf Stray wild", "key Stray", "pet hamsters:hamster Ham", "key Ham").stream().noneMatch(l -> l.startsWith("removed")));
        PickablePets.CONFIG.KeyShortcut = false;
        try {
            assertTrue(run("pet minecraft:wolf Off", "key Off").stream().noneMatch(l -> l.startsWith("removed")));
        } finally {
            PickablePets.CONFIG.KeyShortcut = true;
        }
    }

    static void refused(String message, String pet, String... lines) throws Exception {
        var log = run(lines);
        assertTrue(log.contains("[action bar] " + message), log::toString);
        assertNotNull(host.find(pet));
    }
}
