/*
 * Handles the pickup shortcut. The client sends a target UUID and a reach. The server, when
 * KeyShortcut is on, searches living entities around the sender's bounding box, widened by that
 * reach, for the matching UUID. A found pet is passed to Helper.Pickup unless its type or
 * namespace is blacklisted, in which case the player gets the blacklist message. When
 * FoundHamsters is set, entities for which HamstersCompat.isFromMod returns true are left alone
 * and get no message.
 */
package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.compat.HamstersCompat;
import com.lansavik.pickablepets.utils.Helper;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class PickupPacket {

    private static final ResourceLocation PACKET_ID = new ResourceLocation("pickablepets", "input");

    public static void sendToServer(UUID petUUID, float reach) {
        var buffer = new FriendlyByteBuf(Unpooled.buffer());
        buffer.m_130077_(petUUID);
        // Write order, UUID then float, must match the reads in receive.
        buffer.writeFloat(reach);
        NetworkManager.sendToServer(PACKET_ID, buffer);
    }

    public static class Server {

        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
        }

        public static void receive(FriendlyByteBuf buffer, NetworkManager.PacketContext context) {
            if (!PickablePets.CONFIG.KeyShortcut)
                return;
            var player = context.getPlayer();
            var petID = buffer.m_130259_();
            // The reach is taken as the client sent it and used directly as the margin around the
            // sender's box.
            var reach = buffer.readFloat();
            // The filter keeps only entities with the requested UUID, and findAny takes one of
            // them; if none is in range, nothing happens.
            player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(reach), (entity) -> {
                return entity.m_20148_().equals(petID);
            }).stream().findAny().ifPresent((pet) -> {
                var entityKey = EntityType.m_20613_(pet.m_6095_()).toString();
                if (PickablePets.CONFIG.BlacklistedPets.contains(entityKey) || PickablePets.CONFIG.BlacklistedMods.contains(entityKey.split(":")[0]))
                    player.m_5661_(Component.m_237115_("message.pickablepets.blacklist"), true);
                else if (PickablePets.FoundHamsters) {
                    if (!HamstersCompat.isFromMod(pet)) {
                        Helper.Pickup(pet, player);
                    }
                } else {
                    Helper.Pickup(pet, player);
                }
            });
        }
    }
}
