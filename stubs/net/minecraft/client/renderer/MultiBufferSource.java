// Stand-in for Minecraft 1.20.1's MultiBufferSource (the host, not rebuilt): DRAWN records what the renderers were asked to draw.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    List<String> DRAWN = new ArrayList<>();
    VertexConsumer m_6299_(RenderType type);
}
