// Stand-in for Architectury API's NetworkManager.
package dev.architectury.networking;

import dev.architectury.utils.Env;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class NetworkManager {
    public enum Side { S2C, C2S }
    public interface PacketContext { Player getPlayer(); void queue(Runnable task); Env getEnvironment(); }
    public interface NetworkReceiver { void receive(FriendlyByteBuf buf, PacketContext context); }
    private record Context(Player getPlayer, Env getEnvironment) implements PacketContext {
        /**
         * Client tasks run at once, not queued on the client thread.
         */
        public void queue(Runnable task) { if (getEnvironment == Env.SERVER) getPlayer.m_20194_().execute(task); else task.run(); }
    }
    private static final Map<Side, Map<ResourceLocation, NetworkReceiver>> RECEIVERS = new EnumMap<>(Side.class);
    public static Side s2c() { return Side.S2C; }
    public static Side c2s() { return Side.C2S; }
    public static void registerReceiver(Side side, ResourceLocation id, NetworkReceiver receiver) { RECEIVERS.computeIfAbsent(side, s -> new HashMap<>()).put(id, receiver); }
    public static void sendToServer(ResourceLocation id, FriendlyByteBuf buf) {
        Minecraft mc = Minecraft.m_91087_();
        deliver(Side.C2S, id, buf, new Context(mc.server.m_6846_().m_11259_(mc.f_91074_.m_20148_()), Env.SERVER));
    }
    /**
     * The player argument is ignored; Architectury sends to that player, but here the packet
     * always reaches the local client.
     */
    public static void sendToPlayer(ServerPlayer player, ResourceLocation id, FriendlyByteBuf buf) { deliver(Side.S2C, id, buf, new Context(Minecraft.m_91087_().f_91074_, Env.CLIENT)); }
    private static void deliver(Side side, ResourceLocation id, FriendlyByteBuf buf, Context context) {
        NetworkReceiver receiver = RECEIVERS.getOrDefault(side, Map.of()).get(id);
        if (receiver == null) throw new IllegalStateException("No " + side + " receiver for " + id);
        receiver.receive(buf, context);
    }
}
