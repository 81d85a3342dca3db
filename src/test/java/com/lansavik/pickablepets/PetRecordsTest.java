/*
 * Checks that pet records outlast a server restart, how the per-player pets file is edited, and
 * how PetInfo.load handles a missing or unknown type.
 */
package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.network.ConvertPacket;
import com.lansavik.pickablepets.utils.*;
import host.Host;
import java.nio.file.Files;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class PetRecordsTest extends TestHost {

    @Test
    void carriedAndOldPetsAndTheirListSurviveARestart() throws Exception {
        run("pet minecraft:wolf Ace 2", "pet minecraft:wolf Oldie 3");
        var ace = uuid("Ace");
        var oldie = uuid("Oldie");
        // Ace goes into an item and Oldie through the old step before the restart; afterwards Ace
        // keeps its UUID and both UUIDs stay in the pets file.
        run("key Ace", "old Oldie", "restart", "use 0");
        assertEquals(ace, uuid("Ace"));
        assertEquals("Oldie", CachedPets.getRender(oldie).m_5446_().getString());
        assertTrue(Files.readAllLines(petsFile()).containsAll(List.of(ace.toString(), oldie.toString())));
        run("pet minecraft:wolf Fake");
        // A pet item built by hand around Fake's saved data must not be accepted by the convert
        // packet, so no cached pet exists for Fake afterwards.
        var forged = new ItemStack(PPRegistry.PET_ITEM.get());
        forged.m_41784_().m_128365_("pet_info", Host.save(host.find("Fake")));
        ConvertPacket.sendToServer(forged);
        assertNull(CachedPets.getPet(uuid("Fake")));
    }

    @Test
    void listRules() throws Exception {
        var level = host.server.m_129783_();
        var owner = UUID.randomUUID();
        var file = petsFile().resolveSibling(owner + ".pets");
        String a = UUID.randomUUID().toString(), b = UUID.randomUUID().toString();
        Files.write(file, List.of(a, b, a));
        // Only the first of the two a lines is removed, which leaves b then a.
        PlayerPets.removePetAsync(level, owner, UUID.fromString(a)).join();
        assertEquals(List.of(b, a), Files.readAllLines(file));
        PlayerPets.removeBrokenPetsAsync(file, List.of(b)).join();
        // Saving b twice after its removal appends it once, so the file reads a, b.
        PlayerPets.saveOldPet(b, owner.toString(), level);
        PlayerPets.saveOldPet(b, owner.toString(), level);
        assertEquals(List.of(a, b), Files.readAllLines(file));
        // These adds are not joined, so the count of 21 (2 + 20 - 1) expects them to be done
        // before the joined removal below finishes.
        for (int i = 0; i < 20; i++) PlayerPets.addPetAsync(file, UUID.randomUUID());
        PlayerPets.removePetAsync(level, owner, UUID.fromString(a)).join();
        assertEquals(21, Files.readAllLines(file).size());
    }

    @Test
    void petInfoLoadNeedsAKnownType() {
        var tag = new CompoundTag();
        var level = host.server.m_129783_();
        PetInfo info = new PetInfo();
        info.load(UUID.randomUUID(), tag, level);
        tag.m_128359_("pp_type", "nosuch:pet");
        info.load(UUID.randomUUID(), tag, level);
        assertNull(info.getPetEntity());
        tag.m_128359_("pp_type", "minecraft:wolf");
        info.load(UUID.randomUUID(), tag, level);
        assertFalse(info.isAlive());
        assertEquals("", info.getOwner());
    }
}
