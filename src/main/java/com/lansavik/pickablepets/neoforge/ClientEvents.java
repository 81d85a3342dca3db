package com.lansavik.pickablepets.neoforge;

import com.lansavik.pickablepets.PickablePetsClient;
import com.lansavik.pickablepets.network.c2s.PickupPacket;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void clientTick(ClientTickEvent.Post event) {
        // Each click on the key is consumed once per tick, so a single press sends at most one
        // pickup request even if held.
        if(PickablePetsClient.KEY.consumeClick()) {
            Minecraft mc = Minecraft.getInstance();
            // Nothing is sent when no entity is under the crosshair.
            if (mc.crosshairPickEntity != null) {
                PickupPacket.Client.sendToServer(mc.crosshairPickEntity.getUUID(), mc.crosshairPickEntity.distanceTo(mc.player));
            }
        }
    }

}
