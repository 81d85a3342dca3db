/*
 * Common setup. init loads the config into CONFIG, registers the content and the server-side
 * packet receivers, and ties CachedPets to the server's life: it loads on start, saves on
 * stopping, and marks each living death.
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.config.PPConfig;
import com.lansavik.pickablepets.network.*;
import com.lansavik.pickablepets.utils.CachedPets;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.*;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.minecraft.world.level.storage.LevelResource;

public class PickablePets {
    /**
     * Null until init has run.
     */
    public static PPConfig CONFIG;

    public static final String alexCavesID = "alexscaves";
    public static final String dawnEraID = "thedawnera";
    public static final String domesticationID = "domesticationinnovation";
    public static final String hamstersID = "hamsters";
    public static final String goetyID = "goety";
    public static final String doggyID = "doggytalents";

    /**
     * All start false; the rendering code and CachedPets read them to choose a mod's compatibility
     * helper.
     */
    public static boolean FoundAlexCaves;
    public static boolean FoundDawnEra;
    public static boolean FoundDomestication;
    public static boolean FoundHamsters;
    public static boolean FoundGoety;
    public static boolean FoundDoggy;

    public static void init() {
        AutoConfig.register(PPConfig.class, GsonConfigSerializer::new);
        CONFIG = AutoConfig.getConfigHolder(PPConfig.class).getConfig();
        PPRegistry.register();

        PickupPacket.Server.register();
        AltarPacket.Server.register();
        RemovePetPacket.Server.register();
        ConvertPacket.Server.register();
        WorldNamePacket.register();

        LifecycleEvent.SERVER_STARTED.register(CachedPets::load);
        LifecycleEvent.SERVER_STOPPING.register(CachedPets::save);
        // Sends the joining player the last name of the normalized path that m_129843_ gives for
        // ".", so a world in "saves/Alpha" is sent as "Alpha".
        PlayerEvent.PLAYER_JOIN.register(player -> WorldNamePacket.sendToPlayer(player,
                player.f_8924_.m_129843_(new LevelResource(".")).normalize().getFileName().toString()));
        // Every living death goes to markDead, pet or not, and it ignores UUIDs it does not know.
        // pass leaves the event to other listeners.
        EntityEvent.LIVING_DEATH.register((entity, source) -> {
            CachedPets.markDead(entity.m_20148_());
            return EventResult.pass();
        });
    }
}
