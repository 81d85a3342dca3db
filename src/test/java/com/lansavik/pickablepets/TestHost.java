/*
 * Holds one Host shared by every test class, built on first use, and resets the player before each
 * test to 10 levels, survival mode, no operators and 36 empty slots.
 */
package com.lansavik.pickablepets;

import host.Host;
import java.nio.file.*;
import java.util.*;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;

class TestHost {
    static Host host;

    static Host host() throws Exception {
        if (host == null) {
            Files.createDirectories(Path.of("config"));
            // This file is written before the Host starts, so goety is blacklisted and each pickup
            // costs 2 levels.
            Files.writeString(Path.of("config/pickablepets.json"), "{\"BlacklistedMods\": [\"goety\"], \"PickupCost\": 2}");
            host = new Host(Files.createTempDirectory("world"), List.of("thedawnera", "hamsters"));
        }
        return host;
    }

    @BeforeEach
    void reset() throws Exception {
        host().player.f_36078_ = 10;
        host.player.creative = false;
        host.server.m_6846_().ops.clear();
        for (int i = 0; i < 36; i++) host.player.f_36093_.m_6836_(i, ItemStack.f_41583_);
    }

    static List<String> run(String... lines) throws Exception {
        host().log.clear();
        for (String line : lines) host.act(line);
        // Returns a copy, so callers may remove lines without touching the host's log.
        return new ArrayList<>(host.log);
    }

    static Path petsFile() {
        return host.server.m_129843_(new net.minecraft.world.level.storage.LevelResource("data/pets")).resolve(host.player.m_20148_() + ".pets");
    }

    static UUID uuid(String name) throws Exception {
        return host.find(name).m_20148_();
    }
}
