// Stand-in for Minecraft's BlockEntityRendererProvider.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.ForgeHooksClient;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> m_173570_(Context context);
    class Context {
        /**
         * An unregistered layer gives a NullPointerException here.
         */
        public ModelPart m_173582_(ModelLayerLocation layer) { return ForgeHooksClient.LAYERS.get(layer).get().m_171564_(); }
    }
}
