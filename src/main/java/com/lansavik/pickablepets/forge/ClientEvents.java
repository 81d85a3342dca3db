/*
 * Once per client tick, checks the KEY binding from PickablePetsClient and, if the check succeeds
 * and the client's f_91076_ field is set, sends the results of two calls on that field to the
 * server through PickupPacket.
 */
package com.lansavik.pickablepets.forge;

import com.lansavik.pickablepets.PickablePetsClient;
import com.lansavik.pickablepets.network.PickupPacket;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT registers these handlers only on the physical client, where the Minecraft class used
 * below exists.
 */
@Mod.EventBusSubscriber(modid = "pickablepets", value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in both START and END phases, so returning early except in END runs
        // the check once per tick.
        if(event.phase != TickEvent.Phase.END) return;
        if(PickablePetsClient.KEY.m_90859_()) {
            Minecraft mc = Minecraft.m_91087_();
            // When f_91076_ is null, no packet is sent.
            if (mc.f_91076_ != null) {
                PickupPacket.sendToServer(mc.f_91076_.m_20148_(), mc.f_91076_.m_20270_(mc.f_91074_));
            }
        }
    }

}
