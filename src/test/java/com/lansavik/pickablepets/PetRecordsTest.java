package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.utils.*;
import java.nio.file.Files;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import org.junit.jupiter.api.Test;

class PetRecordsTest extends TestHost {

    @Test
    void carriedAndOldPetsAndTheirListSurviveARestart() throws Exception {
        run("pet minecraft:wolf Ace 2", "pet minecraft:wolf Oldie 3");
        var ace = uuid("Ace");
        var oldie = uuid("Oldie");
        run("key Ace", "old Oldie", "restart", "use 0");
        assertEquals(ace, uuid("Ace"));
        assertEquals("Oldie", CachedPets.getRender(oldie).m_5446_().getString());
        assertTrue(Files.readAllLines(petsFile()).containsAll(List.of(ace.toString(), oldie.toString())));
    }

    @Test
    void listRules() throws Exception {
        var level = host.server.m_129783_();
        var owner = UUID.randomUUID();
        var file = petsFile().resolveSibling(owner + ".pets");
        String a = UUID.randomUUID().toString(), b = UUID.randomUUID().toString();
        Files.write(file, List.of(a, b, a));
        PlayerPets.removePetAsync(level, owner, UUID.fromString(a)).join();
        assertEquals(List.of(b, a), Files.readAllLines(file));
        PlayerPets.removeBrokenPetsAsync(file, List.of(b)).join();
        PlayerPets.saveOldPet(b, owner.toString(), level);
        PlayerPets.saveOldPet(b, owner.toString(), level);
        assertEquals(List.of(a, b), Files.readAllLines(file));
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
