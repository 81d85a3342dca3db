/*
 * Client setup: registers the altar and chat packet receivers and converts old pet items on each
 * join. Also holds the pickup key, the altar ball model layer and the world name that other client
 * code reads.
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.network.*;

import dev.architectury.event.events.client.ClientPlayerEvent;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.world.item.ItemStack;

public class PickablePetsClient {
    /**
     * Pickup key, bound to 'P' by default.
     */
    public static final KeyMapping KEY = new KeyMapping("key.pickablepets.pickup", 'P', "key.categories.pickablepets");
    /**
     * Null until assigned; ReviveAltarRenderer reads it in its constructor.
     */
    public static ModelLayerLocation ALTAR_BALL;
    /**
     * Empty until a world name is set.
     */
    public static String WORLD_NAME = "";

    public static void init() {
        AltarPacket.Client.register();
        ChatPacket.Client.register();
        // Pet items of the old form are sent to the server once a join, which takes their pets in.
        ClientPlayerEvent.CLIENT_PLAYER_JOIN.register(player -> {
            var inventory = player.m_150109_();
            for (int i = 0; i < inventory.m_6643_(); i++) {
                ItemStack stack = inventory.m_8020_(i);
                // One packet is sent per matching slot, so two old items send two packets.
                if (stack.m_41783_() != null && stack.m_41783_().m_128441_("pet_info"))
                    ConvertPacket.sendToServer(stack);
            }
        });
    }
}
