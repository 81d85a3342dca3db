/*
 * The pet item. createItemStack stores a pet under "pet_type" and "pet_data", and using the item
 * on a block puts the pet back into the world and updates CachedPets. Its client renderer looks up
 * ItemRendererRegistry each time it draws.
 */
package com.lansavik.pickablepets.items;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.client.ItemRendererRegistry;
import com.lansavik.pickablepets.utils.CachedPets;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Holds one pet: its entity id under "pet_type" and its saved data under "pet_data" in the
 * stack's tag.
 */
public class PetItem extends Item {

    public PetItem(Properties properties) {
        super(properties);
    }

    /**
     * Saves the entity's data as it stands; the caller removes the entity from the world.
     */
    public static ItemStack createItemStack(LivingEntity livingEntity) {
        ItemStack stack = new ItemStack(PPRegistry.PET_ITEM.get());
        CompoundTag tag = stack.m_41784_();
        tag.m_128359_("pet_type", EntityType.m_20613_(livingEntity.m_6095_()).toString());
        tag.m_128365_("pet_data", livingEntity.m_20240_(new CompoundTag()));
        return stack;
    }

    /**
     * Places the carried pet on the clicked face of the block and uses the item up.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        CompoundTag tag = context.m_43722_().m_41783_();
        // PASS for a stack without "pet_data", such as an old-form item that still holds
        // "pet_info".
        if (tag == null || !tag.m_128441_("pet_data")) return InteractionResult.PASS;
        Level level = context.m_43725_();
        // The client reports success without placing anything; only the server rebuilds the pet.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        var type = EntityType.m_20632_(tag.m_128461_("pet_type"));
        // FAIL when the stored type is unknown or does not make a living entity; the item is then
        // kept.
        if (type.isEmpty() || !(type.get().m_20615_(level) instanceof LivingEntity pet)) return InteractionResult.FAIL;
        // The loaded data includes the "UUID" that PetItemRenderer reads, so the placed pet keeps
        // its cached entry.
        pet.m_20258_(tag.m_128469_("pet_data"));
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        // Centred on the block beside the clicked face.
        pet.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.m_7967_(pet);
        CachedPets.cache(pet);
        // The pet is cached before the flag is set, because setPetItem does nothing for an unknown
        // UUID.
        CachedPets.setPetItem(pet.m_20148_(), false);
        context.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // A new renderer object is made on each call. It draws nothing when no renderer is
        // registered for the item.
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return new BlockEntityWithoutLevelRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_()) {
                    @Override
                    public void m_108829_(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
                        var renderer = ItemRendererRegistry.INSTANCE.get(stack.m_41720_());
                        if (renderer != null) renderer.render(stack, displayContext, poseStack, buffer, light);
                    }
                };
            }
        });
    }
}
