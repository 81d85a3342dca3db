// Stand-in for Forge's Event (the loader, not rebuilt).
package net.minecraftforge.eventbus.api;

public class Event {
}
