/*
 * Lets a client ask the server to register an old-format pet item. The client sends an item stack.
 * The server, when the sender's inventory check on that stack passes, passes the stack's
 * "pet_info" element to CachedPets.addOldPet.
 */
package com.lansavik.pickablepets.network;

import com.lansavik.pickablepets.utils.CachedPets;

import dev.architectury.networking.NetworkManager;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ConvertPacket {

    private static final ResourceLocation PACKET_ID = new ResourceLocation("pickablepets", "convert");

    public static void sendToServer(ItemStack stack) {
        // An empty stack is refused on the sending side with an exception and never sent.
        if(stack.m_41619_())
            throw new IllegalStateException("ConvertPacket.sendToServer called on an empty stack!");
        var buffer = new FriendlyByteBuf(Unpooled.buffer());
        buffer.m_130055_(stack);
        NetworkManager.sendToServer(PACKET_ID, buffer);
    }

    public static class Server {

        public static void register() {
            NetworkManager.registerReceiver(NetworkManager.c2s(), PACKET_ID, Server::receive);
        }

        public static void receive(FriendlyByteBuf buffer, NetworkManager.PacketContext context) {
            var stack = buffer.m_130267_();
            // A decoded stack that fails the check on the sender's inventory is ignored, so the
            // conversion goes no further.
            if(!context.getPlayer().m_150109_().m_36063_(stack))
                return;
            CachedPets.addOldPet(stack.m_41698_("pet_info"));
        }
    }
}
