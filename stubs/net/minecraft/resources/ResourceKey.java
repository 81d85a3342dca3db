// Stand-in for Minecraft 1.20.1's ResourceKey.
package net.minecraft.resources;

public class ResourceKey<T> {
    public final T registry;
    public ResourceKey(T registry) { this.registry = registry; }
}
