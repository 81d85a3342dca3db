package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.utils.CachedPets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReviveAltarTest {

    @BeforeEach
    void reset() throws Exception {
        TestHost.reset();
    }

    @Test
    void altarListsThePetsAndDropsBrokenEntries() throws Exception {
        run("pet minecraft:wolf Al 2");
        var uuid = uuid("Al");
        run("key Al");
        Files.write(petsFile(), List.of("broken"), StandardOpenOption.APPEND);
        var log = run("altar");
        assertTrue(log.stream().anyMatch(l -> l.startsWith("altar screen lists [") && l.contains("Al")), log::toString);
        assertFalse(Files.readAllLines(petsFile()).contains("broken"));
        log = run("remove Al");
        assertTrue(log.stream().anyMatch(l -> l.startsWith("altar screen lists [") && !l.contains("Al")), log::toString);
        assertFalse(CachedPets.isValidPet(uuid.toString()));
    }

    @Test
    void reviveCommandNeedsACreativeOperatorAndAnAltar() throws Exception {
        assertTrue(run("op", "/petrevive 0 64 0").contains("[chat] Only operators in creative mode can revive pets"));
        assertTrue(run("mode creative", "/petrevive 5 64 5").contains("[chat] There is no revive altar there"));
    }

    @Test
    void aDeadPetIsRevivedBesideTheAltar() throws Exception {
        run("pet minecraft:wolf Laz 2", "key Laz", "use 0", "kill Laz");
        assertNull(host.find("Laz"));
        run("op", "mode creative", "/petrevive 0 64 0");
        var pet = host.find("Laz");
        assertTrue(pet.m_6084_());
        assertEquals(20, pet.m_21223_());
        assertEquals(1.5, pet.m_20185_());
    }
}
