// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

public class ResourceKey<T> {
    public final T registry;
    public ResourceKey(T registry) { this.registry = registry; }
}
