// Stand-in for Architectury API's ClientPlayerEvent.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import net.minecraft.client.player.LocalPlayer;

public interface ClientPlayerEvent {
    Event<ClientPlayerState> CLIENT_PLAYER_JOIN = new Event<>(ClientPlayerState.class);
    interface ClientPlayerState { void process(LocalPlayer player); }
}
