package com.lansavik.pickablepets;

import static com.lansavik.pickablepets.TestHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import me.shedaniel.autoconfig.AutoConfig;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SettingsAndCompatTest {

    @BeforeEach
    void reset() throws Exception {
        TestHost.reset();
    }

    @Test
    void theSettingsFileChangesThePickupRules() throws Exception {
        assertEquals(List.of("goety"), PickablePets.CONFIG.BlacklistedMods);
        assertTrue(run("pet goety:servant Imp 2", "key Imp").contains("[action bar] This pet can't be picked up"));
        var factory = ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class);
        var parent = new AutoConfig.ConfigScreen("parent", null);
        assertSame(parent, ((AutoConfig.ConfigScreen) factory.screenFunction().apply(host.mc, parent)).parent);
    }

    @Test
    void theClientKeepsTheWorldsName() throws Exception {
        assertEquals(host.server.m_129843_(new net.minecraft.world.level.storage.LevelResource(".")).normalize().getFileName().toString(), PickablePetsClient.WORLD_NAME);
    }

    @Test
    void dawnEraAnimalsArePickedUpByTheirOwnerOnly() throws Exception {
        var log = run("pet thedawnera:animal Mine 2", "key Mine", "pet thedawnera:animal Wild wild", "key Wild");
        assertNull(host.find("Mine"));
        assertNotNull(host.find("Wild"));
        assertTrue(log.contains("inventory slot 0: pet item holding thedawnera:animal Mine (drawn as [bedrock entity thedawnera:animal Mine])"), log::toString);
    }
}
