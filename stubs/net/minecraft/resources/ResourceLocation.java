// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * Skips Minecraft's character validation.
     */
    public ResourceLocation(String id) { this(id.contains(":") ? id.split(":")[0] : "minecraft", id.contains(":") ? id.split(":")[1] : id); }
    public String toString() { return namespace + ":" + path; }
}
