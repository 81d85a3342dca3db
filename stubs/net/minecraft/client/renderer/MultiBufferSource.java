// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public interface MultiBufferSource {
    /**
     * Not in Minecraft; records draws.
     */
    List<String> DRAWN = new ArrayList<>();
    VertexConsumer m_6299_(RenderType type);
}
