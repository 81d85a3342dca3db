/*
 * Carries the revive-altar pet list on one channel in both directions. The client sends a request.
 * The server loads the sender's ".pets" file asynchronously, splits its entries with
 * CachedPets.isValidPet, sends back the valid ones and then removes the rest from the file. The
 * client, if a ReviveAltarScreen is open, decodes the list, calls CachedPets.getRender for each
 * pet and fills the screen.
 */
package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.client.gui.ReviveAltarScreen;
import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.PlayerPets;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AltarPacket {

    /**
     * The same id serves both directions; the s2c and c2s receivers are registered separately.
     */
    private static final ResourceLocation PACKET_ID = new ResourceLocation("pickablepets", "altar");

    @OnlyIn(Dist.CLIENT)
    public static class Client {

        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.s2c(), PACKET_ID, Client::receive);
        }

        public static void sendToServer() {
            var buffer = new FriendlyByteBuf(Unpooled.buffer());
            // The UUID only fills the payload; the server skips it and uses the sender's own UUID.
            buffer.m_130077_(Minecraft.m_91087_().f_91074_.m_20148_());
            NetworkManager.sendToServer(PACKET_ID, buffer);
        }

        public static void receive(FriendlyByteBuf buffer, NetworkManager.PacketContext context) {
            // only handled by the local client player
            if(!context.getPlayer().m_7578_()){
                return;
            }
            var currentScreen = Minecraft.m_91087_().f_91080_;
            // If the screen was closed before the reply arrives, the list is dropped.
            if(currentScreen instanceof ReviveAltarScreen altarScreen){
                var pets = new ArrayList<UUID>();
                // Reads an int count and then that many UUID strings, matching sendToPlayer; a
                // count of 2 reads two strings.
                int count = buffer.readInt();
                for(int i = 0; i < count; i++) {
                    var uid = UUID.fromString(buffer.m_130277_());
                    // Called for each pet before the screen is filled; its return value is not
                    // used here.
                    CachedPets.getRender(uid);
                    pets.add(uid);
                }
                altarScreen.populatePetList(pets);
            }
        }
    }

    public static class Server {

        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
        }

        public static void sendToPlayer(ServerPlayer player, List<String> petIds) {
            var buffer = new FriendlyByteBuf(Unpooled.buffer());
            buffer.writeInt(petIds.size());
            petIds.forEach(buffer::m_130070_);
            NetworkManager.sendToPlayer(player, PACKET_ID, buffer);
        }

        public static void receive(FriendlyByteBuf buffer, NetworkManager.PacketContext context) {
            // Packets whose context player passes the m_7578_ check are ignored, the reverse of
            // the client receiver's check.
            if(context.getPlayer().m_7578_())
                return;

            // Discards the client-sent UUID, so the file path always comes from the sender's own
            // UUID.
            buffer.m_130259_();
            var playerUUID = context.getPlayer().m_20148_();

            Path petsFile = context.getPlayer().m_20194_().m_129843_(new LevelResource("data/pets")).resolve(playerUUID + ".pets");

            // The callback fills this list before passing it to removeBrokenPetsAsync, so the
            // removal sees every invalid entry.
            var awaitRemoval = new ArrayList<String>();
            PlayerPets.loadPetAsync(petsFile).thenCompose((pets) -> {
                var loadedPets = new ArrayList<String>();
                pets.forEach((petUID) -> {
                    if(CachedPets.isValidPet(petUID))
                        loadedPets.add(petUID);
                    else
                        awaitRemoval.add(petUID);
                });
                sendToPlayer((ServerPlayer) context.getPlayer(), loadedPets);
                // The broken entries are dropped once the list has been read.
                return PlayerPets.removeBrokenPetsAsync(petsFile, awaitRemoval);
            });
        }
    }
}
