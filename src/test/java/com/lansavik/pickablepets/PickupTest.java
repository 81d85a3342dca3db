/*
 * Checks picking up pets with the key: the item it yields, the refusal message each rule gives,
 * and which pets are skipped without a message. Settings changed in CONFIG are put back by hand,
 * since the host and its settings are shared by every test.
 */
package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.network.PickupPacket;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class PickupTest extends TestHost {

    @Test
    void keyPutsTheOwnedPetIntoAPetItemDrawnAsThePet() throws Exception {
        run("pet minecraft:wolf Rex 2");
        // Rex is still in the world after this direct packet, because the key press below still
        // picks it up; run clears the log first, so the packet's lines are not compared.
        PickupPacket.sendToServer(uuid("Rex"), 2);
        // Levels drop 10 -> 8 because TestHost's settings file sets a pickup cost of 2.
        assertEquals(List.of("[sound] entity.villager.yes", "removed minecraft:wolf Rex at 4.5 64.0 2.5 health 20.0",
                "inventory slot 0: pet item holding minecraft:wolf Rex (drawn as [entity minecraft:wolf Rex])", "xp levels 10 -> 8"), run("key Rex"));
    }

    @Test
    void pickupRulesRefuseWithTheFirstFailingRulesMessage() throws Exception {
        refused("This pet is sleeping", "pet minecraft:cat Sleepy sleeping", "key Sleepy");
        refused("This pet is too far away", "pet minecraft:cat Far 8", "key Far");
        host.find("Far").m_21153_(0);
        // Far is still 8 blocks away, so the dead message shows that death is checked before
        // distance.
        refused("This pet is dead", "key Far");
        PickablePets.CONFIG.OnlyAdults = true;
        refused("Only adult pets can be picked up", "pet minecraft:cat Kit baby sleeping", "key Kit");
        PickablePets.CONFIG.OnlyAdults = false;
        host.player.f_36078_ = 1;
        refused("You don't have enough experience levels", "pet minecraft:cat Poor", "key Poor");
        host.player.creative = true;
        assertTrue(run("key Poor").contains("xp levels 1 -> 0"));
        PickablePets.CONFIG.MaxPetsInInventory = 1;
        // Poor, picked up just above, already fills the one allowed slot.
        refused("You are carrying too many pets", "pet minecraft:cat Many sleeping", "key Many");
        PickablePets.CONFIG.MaxPetsInInventory = 5;
        for (int i = 0; i < 36; i++) host.player.f_36093_.m_6836_(i, new ItemStack(PPRegistry.REVIVE_ALTAR_ITEM.get()));
        refused("Your inventory is full", "pet minecraft:wolf Full", "key Full");
    }

    @Test
    void receiverSkipsBlacklistedPetsOthersPetsAndHamsters() throws Exception {
        PickablePets.CONFIG.BlacklistedPets.add("minecraft:parrot");
        refused("This pet can't be picked up", "pet minecraft:parrot Polly", "key Polly");
        PickablePets.CONFIG.BlacklistedPets.clear();
        refused(null, "pet minecraft:wolf Stray wild", "key Stray", "pet hamsters:hamster Ham", "key Ham");
        PickablePets.CONFIG.KeyShortcut = false;
        refused(null, "pet minecraft:wolf Off", "key Off");
        PickablePets.CONFIG.KeyShortcut = true;
    }

    static void refused(String message, String... lines) throws Exception {
        var log = run(lines);
        // Lines from placing the pets are dropped so only the messages remain.
        log.removeIf(line -> line.startsWith("placed"));
        assertEquals(message == null ? List.of() : List.of("[action bar] " + message), log);
    }
}
