package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.PickablePetsClient;

import dev.architectury.networking.NetworkManager;
import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class WorldNamePacket {
    /**
     * Server and client build TYPE from this identifier, so both sides need the same namespace and
     * path.
     */
    private static final class_2960 PACKET_ID = class_2960.method_60655("pickablepets", "world_name");
    private static final class_8710.class_9154<WorldNamePacket.WorldNamePayload> TYPE =
            new class_8710.class_9154(PACKET_ID);
    private static final class_9139<class_2540, WorldNamePacket.WorldNamePayload> CODEC =
            class_9139.method_56438(
                    (payload, buf) -> payload.write(buf),
                    buf -> WorldNamePacket.WorldNamePayload.read(buf)
            );

    public static void register() {
        // The dedicated server only sends this payload; clients register a receiver for it.
        if (Platform.getEnvironment() == Env.SERVER) {
            NetworkManager.registerS2CPayloadType(TYPE, CODEC);
        } else {
            NetworkManager.registerReceiver(NetworkManager.s2c(), TYPE, CODEC, WorldNamePacket::receive);
        }
    }

    @Environment(EnvType.CLIENT)
    private static void receive(WorldNamePacket.WorldNamePayload payload, NetworkManager.PacketContext context) {
        // Each payload overwrites the previous value; nothing here clears it.
        PickablePetsClient.WORLD_NAME = payload.name;
    }

    /**
     * Call register() first so TYPE is registered for sending.
     */
    public static void sendToPlayer(class_3222 player, String worldName) {
        NetworkManager.sendToPlayer(player, new WorldNamePacket.WorldNamePayload(worldName));
    }

    private record WorldNamePayload(String name) implements class_8710 {
        /**
         * Must mirror read below: the single string written here is the only field read back, so
         * any new field goes into both in the same order.
         */
        public void write(class_2540 buf) {
            buf.method_10814(this.name);
        }

        public static WorldNamePacket.WorldNamePayload read(class_2540 buf) {
            return new WorldNamePacket.WorldNamePayload(buf.method_19772());
        }

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return TYPE;
        }
    }
}
