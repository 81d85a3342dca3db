// Stand-in for Minecraft 1.20.1's VertexConsumer (the host, not rebuilt).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
