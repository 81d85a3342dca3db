/*
 * Checks that the settings file shapes pickup, that the config screen keeps its parent, that the
 * client knows the world folder's name, and how pets of two other mods are handled.
 */
package com.lansavik.pickablepets;

import static org.junit.jupiter.api.Assertions.*;

import com.lansavik.pickablepets.compat.GoetyHelper;
import me.shedaniel.autoconfig.AutoConfig;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.Test;

class SettingsAndCompatTest extends TestHost {

    @Test
    void theSettingsFileChangesThePickupRules() throws Exception {
        // The servant is refused because TestHost's settings list goety as a blacklisted mod.
        PickupTest.refused("This pet can't be picked up", "pet goety:servant Imp 2", "key Imp");
        var factory = ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class);
        var parent = new AutoConfig.ConfigScreen("parent", null);
        assertSame(parent, ((AutoConfig.ConfigScreen) factory.screenFunction().apply(host.mc, parent)).parent);
    }

    @Test
    void theClientKeepsTheWorldsName() {
        assertEquals(host.server.m_129843_(new net.minecraft.world.level.storage.LevelResource(".")).normalize().getFileName().toString(), PickablePetsClient.WORLD_NAME);
    }

    @Test
    void dawnEraAnimalsArePickedUpByTheirOwnerOnly() throws Exception {
        // The expected line shows the item drawn as a bedrock entity, and a wild one is skipped
        // silently.
        assertTrue(run("pet thedawnera:animal Mine 2", "key Mine").contains("inventory slot 0: pet item holding thedawnera:animal Mine (drawn as [bedrock entity thedawnera:animal Mine])"));
        PickupTest.refused(null, "pet thedawnera:animal Wild wild", "key Wild");
        run("pet goety:servant Nobody wild");
        assertFalse(GoetyHelper.isOwner(host.find("Nobody"), host.player));
    }
}
