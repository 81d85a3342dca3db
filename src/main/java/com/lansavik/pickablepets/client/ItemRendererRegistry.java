package com.lansavik.pickablepets.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.Nullable;

/**
 * Registry mapping an item to a custom renderer that draws its stacks in code rather than from a
 * static model. Callers must handle a null lookup for items never registered.
 */
public interface ItemRendererRegistry {
    /**
     * One shared instance, created when the interface is first loaded, so every caller registers
     * into and reads from the same map.
     */
    ItemRendererRegistry INSTANCE = new ItemRendererRegistryImpl();

    void register(ItemLike item, DynamicItemRenderer renderer);

    /**
     * @return registered dynamic item renderer or null
     */
    @Nullable
    DynamicItemRenderer get(ItemLike item);


    /**
     * Called for each draw of a stack of a registered item, with the light value passed through
     * unchanged.
     */
    interface DynamicItemRenderer {

        /**
         * Render the item.
         * @param stack item stack
         * @param displayContext display context
         * @param poseStack pose stack
         * @param bufferSource buffer source
         * @param packedLight packed light, lightmap uv
         */
        void render(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight);

    }


}
