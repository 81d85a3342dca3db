package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.PickablePetsClient;

import dev.architectury.networking.NetworkManager;
import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WorldNamePacket {
    /**
     * Server and client use this identifier for the packet, so both sides need the same namespace
     * and path.
     */
    private static final ResourceLocation PACKET_ID = new ResourceLocation("pickablepets", "world_name");

    public static void register() {
        // The dedicated server only sends this packet; clients register a receiver for it.
        if (Platform.getEnvironment() != Env.SERVER) {
            NetworkManager.registerReceiver(NetworkManager.s2c(), PACKET_ID, WorldNamePacket::receive);
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static void receive(FriendlyByteBuf buf, NetworkManager.PacketContext context) {
        // Each packet overwrites the previous value; nothing here clears it.
        PickablePetsClient.WORLD_NAME = WorldNamePayload.read(buf).name;
    }

    public static void sendToPlayer(ServerPlayer player, String worldName) {
        var buffer = new FriendlyByteBuf(Unpooled.buffer());
        new WorldNamePayload(worldName).write(buffer);
        NetworkManager.sendToPlayer(player, PACKET_ID, buffer);
    }

    private record WorldNamePayload(String name) {
        /**
         * Must mirror read below: the single string written here is the only field read back, so
         * any new field goes into both in the same order.
         */
        public void write(FriendlyByteBuf buf) {
            buf.m_130070_(this.name);
        }

        public static WorldNamePayload read(FriendlyByteBuf buf) {
            return new WorldNamePayload(buf.m_130277_());
        }
    }
}
