// Stand-in for Minecraft 1.20.1's EntityModelSet (the host, not rebuilt).
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
