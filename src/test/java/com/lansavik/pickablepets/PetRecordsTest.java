package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.PetInfo;
import com.lansavik.pickablepets.utils.PlayerPets;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PetRecordsTest {

    @BeforeEach
    void reset() throws Exception {
        TestHost.reset();
    }

    @Test
    void carriedPetsAndTheirListSurviveARestart() throws Exception {
        run("pet minecraft:wolf Ace 2");
        var uuid = uuid("Ace");
        run("key Ace", "restart");
        assertTrue(CachedPets.isValidPet(uuid.toString()));
        assertTrue(CachedPets.getPet(uuid).isInItem());
        run("use " + slotOf("Ace"));
        assertEquals(uuid, host.find("Ace").m_20148_());
        assertTrue(Files.readAllLines(petsFile()).contains(uuid.toString()));
    }

    @Test
    void anOldPetItemIsTakenInWhenThePlayerJoins() throws Exception {
        run("pet minecraft:wolf Oldie 2");
        var uuid = uuid("Oldie");
        run("old Oldie", "restart");
        assertEquals("Oldie", CachedPets.getRender(uuid).m_5446_().getString());
        assertTrue(Files.readAllLines(petsFile()).contains(uuid.toString()));
    }

    @Test
    void listRules() throws Exception {
        var level = host.server.m_129783_();
        var owner = UUID.randomUUID();
        var file = level.m_7654_().m_129843_(new net.minecraft.world.level.storage.LevelResource("data/pets")).resolve(owner + ".pets");
        var a = UUID.randomUUID();
        var b = UUID.randomUUID();
        PlayerPets.addPetAsync(file, a).join();
        PlayerPets.addPetAsync(file, b).join();
        PlayerPets.addPetAsync(file, a).join();
        PlayerPets.removePetAsync(level, owner, a).join();
        assertEquals(List.of(b.toString(), a.toString()), Files.readAllLines(file));
        PlayerPets.removeBrokenPetsAsync(file, List.of(b.toString())).join();
        assertEquals(List.of(a.toString()), Files.readAllLines(file));
        PlayerPets.saveOldPet(b.toString(), owner.toString(), level);
        PlayerPets.saveOldPet(b.toString(), owner.toString(), level);
        assertEquals(List.of(a.toString(), b.toString()), Files.readAllLines(file));
    }

    @Test
    void petInfoLoadNeedsAKnownType() throws Exception {
        var level = host.server.m_129783_();
        var tag = new CompoundTag();
        PetInfo info = new PetInfo();
        info.load(UUID.randomUUID(), tag, level);
        assertNull(info.getPetEntity());
        tag.m_128359_("pp_type", "nosuch:pet");
        info.load(UUID.randomUUID(), tag, level);
        assertNull(info.getPetEntity());
        tag.m_128359_("pp_type", "minecraft:wolf");
        info.load(UUID.randomUUID(), tag, level);
        assertNotNull(info.getPetEntity());
        assertFalse(info.isAlive());
        assertEquals("", info.getOwner());
    }
}
