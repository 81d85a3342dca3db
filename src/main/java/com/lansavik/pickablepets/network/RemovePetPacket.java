/*
 * Lets the client ask the server to drop one pet. sendToServer writes the pet's UUID, and the
 * server receiver hands it, together with the sending player, to CachedPets.removePet. As in
 * AltarPacket's server receiver, packets whose context player passes the m_7578_ check are
 * ignored.
 */
package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.utils.CachedPets;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RemovePetPacket {

    private static final ResourceLocation PACKET_ID = new ResourceLocation("pickablepets", "remove");

    @OnlyIn(Dist.CLIENT)
    public static void sendToServer(UUID petUUID) {
        var buffer = new FriendlyByteBuf(Unpooled.buffer());
        buffer.m_130077_(petUUID);
        NetworkManager.sendToServer(PACKET_ID, buffer);
    }

    public static class Server {

        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
        }

        public static void receive(FriendlyByteBuf buffer, NetworkManager.PacketContext context) {
            if(context.getPlayer().m_7578_())
                return;
            // The sender is passed along with the UUID, so CachedPets.removePet gets both the pet
            // and the player who asked.
            CachedPets.removePet(buffer.m_130259_(), (ServerPlayer) context.getPlayer());
        }
    }
}
