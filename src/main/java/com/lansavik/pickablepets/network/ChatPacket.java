/*
 * Sends a chat message key from the server to one player. The client shows it in chat as a
 * translated component under the "message.pickablepets." prefix.
 */
package com.lansavik.pickablepets.network;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.*;

public class ChatPacket {

    private static final ResourceLocation PACKET_ID = new ResourceLocation("pickablepets", "chat");

    /**
     * Shows message.pickablepets.<message> in the player's chat.
     */
    public static void sendToPlayer(ServerPlayer player, String message) {
        var buffer = new FriendlyByteBuf(Unpooled.buffer());
        // A single string, read back by receive in the same order.
        buffer.m_130070_(message);
        NetworkManager.sendToPlayer(player, PACKET_ID, buffer);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Client {

        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.s2c(), PACKET_ID, Client::receive);
        }

        public static void receive(FriendlyByteBuf buffer, NetworkManager.PacketContext context) {
            // Translated on the client, so for example "full" shows message.pickablepets.full;
            // without a translation the key itself shows.
            context.getPlayer().m_5661_(Component.m_237115_("message.pickablepets." + buffer.m_130277_()), false);
        }
    }
}
