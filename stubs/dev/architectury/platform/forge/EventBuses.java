// Stand-in for Architectury API's EventBuses.
package dev.architectury.platform.forge;

import net.minecraftforge.eventbus.api.IEventBus;

public final class EventBuses {
    /**
     * Does nothing here; Architectury stores the bus for the mod id.
     */
    public static void registerModEventBus(String modId, IEventBus bus) {}
}
