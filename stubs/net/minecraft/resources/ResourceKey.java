// Stand-in for Minecraft 1.20.1's ResourceKey (the host, not rebuilt): a registry's key holds that registry.
package net.minecraft.resources;

public class ResourceKey<T> {
    public final T registry;
    public ResourceKey(T registry) { this.registry = registry; }
}
