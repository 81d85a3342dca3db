/*
 * Checks that the revive altar lists a player's pets and prunes broken lines from the pets file,
 * and that /petrevive needs an operator in creative mode and an altar at the given spot.
 */
package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.utils.CachedPets;
import java.nio.file.*;
import java.util.List;
import org.junit.jupiter.api.Test;

class ReviveAltarTest extends TestHost {

    @Test
    void altarListsThePetsAndDropsBrokenEntries() throws Exception {
        run("pet minecraft:wolf Al 2");
        var uuid = uuid("Al");
        run("key Al");
        // An unreadable line appended to the pets file must be gone after the altar is opened.
        Files.write(petsFile(), List.of("broken"), StandardOpenOption.APPEND);
        assertTrue(run("altar").stream().anyMatch(l -> l.matches("altar screen lists \\[.*Al.*")));
        assertFalse(Files.readAllLines(petsFile()).contains("broken"));
        run("pet minecraft:wolf Stray wild");
        CachedPets.cache(host.find("Stray"));
        // Removing a wild pet leaves it valid in the cache, while removing the owned Al refreshes
        // the listing without it and invalidates it.
        run("remove Stray");
        assertTrue(CachedPets.isValidPet(uuid("Stray").toString()));
        assertTrue(run("remove Al").stream().anyMatch(l -> l.startsWith("altar screen lists [") && !l.contains("Al")));
        assertFalse(CachedPets.isValidPet(uuid.toString()));
    }

    @Test
    void reviveCommandAnswersOrRevivesTheDeadPet() throws Exception {
        run("pet minecraft:wolf Laz 2", "key Laz", "use 0", "kill Laz");
        assertTrue(run("op", "/petrevive 0 64 0").contains("[chat] Only operators in creative mode can revive pets"));
        assertTrue(run("mode creative", "/petrevive 5 64 5").contains("[chat] There is no revive altar there"));
        assertEquals(List.of("placed minecraft:wolf Laz at 1.5 64.0 0.5 health 20.0"), run("/petrevive 0 64 0"));
    }
}
