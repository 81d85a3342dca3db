/*
 * Lets an owner turn a tamed pet into an inventory item. Pickup checks ownership through whichever
 * compat helper claims the entity, or else the entity's owner UUID, then isPickable's limits, and
 * only then queues the real work on the server's executor, where the item is made, the pet handed
 * to CachedPets and the entity discarded. renderPet draws an entity into a block space and
 * readUUID turns an int-array tag into a UUID.
 */
package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.compat.*;
import com.lansavik.pickablepets.items.PetItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.UUID;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.UUIDUtil;

public class Helper {
    public static boolean Pickup(LivingEntity livingEntity, LivingEntity player) {
        if(!(player instanceof ServerPlayer serverPlayer)) return false;
        // The compat checks run in a fixed order and the first mod that claims the entity decides
        // ownership alone; the OwnableEntity branch is reached only when none claims it.
        if(PickablePets.FoundDawnEra && DawnEraHelper.isFromMod(livingEntity)) {
            if(!DawnEraHelper.isOwner(livingEntity, serverPlayer)) return false;
        } else if(PickablePets.FoundGoety && GoetyHelper.isFromMod(livingEntity)) {
            if(!GoetyHelper.isOwner(livingEntity, serverPlayer)) return false;
        } else if(PickablePets.FoundDomestication && DomesticationHelper.isFromMod(livingEntity)) {
            if(!DomesticationHelper.isOwner(livingEntity, serverPlayer)) return false;
        } else {
            if(!(livingEntity instanceof OwnableEntity ownableEntity)) return false;
            // The owner UUID can be null for an untamed pet, so it is checked before it is
            // compared with the player's.
            if(ownableEntity.m_21805_() == null) return false;
            if(!ownableEntity.m_21805_().equals(serverPlayer.m_20148_())) return false;
        }

        if(!isPickable(livingEntity, serverPlayer))
            return false;
		// Everything below runs later as a task on the server's executor, so Pickup returns true
		// once the checks pass and the task is queued, even if the item later finds no room.
		serverPlayer.m_9236_().m_7654_().execute(() -> {
		// Because the task runs after a delay, this check on the entity is made inside it, at the
		// point where the item would be built.
		if(livingEntity.m_213877_()) return;
		ItemStack item = PetItem.createItemStack(livingEntity);
		
		if(serverPlayer.m_36356_(item)) {
				// The pet goes to CachedPets and its UUID is flagged before the entity is
				// discarded, while the entity can still be read.
				CachedPets.cache(livingEntity);
				CachedPets.setPetItem(livingEntity.m_20148_(), true);
				CachedPets.setUpdated(livingEntity.m_20148_());
				livingEntity.m_142687_(Entity.RemovalReason.DISCARDED);
				// The cost is negated so it is taken away: a PickupCost of 5 passes -5, and
				// isPickable has already refused a non-creative player whose f_36078_ is below 5.
				serverPlayer.m_6749_(-PickablePets.CONFIG.PickupCost);
				serverPlayer.m_5496_(SoundEvents.f_12509_, 1, serverPlayer.m_6100_());
			} else {
				serverPlayer.m_5661_(Component.m_237115_("message.pickablepets.full_inventory"), true);
			}
		});
        return true;
    }

    private static boolean isPickable(LivingEntity livingEntity, Player player){
        // A cap of 0 or less turns the limit off; with a cap of 3 and three slots holding pet
        // items, the next pickup is refused.
        if(PickablePets.CONFIG.MaxPetsInInventory>0) {
            if (countSlotMatchingItem(player) >= PickablePets.CONFIG.MaxPetsInInventory) {
                player.m_5661_(Component.m_237115_("message.pickablepets.inventory_full"), true);
                return false;
            }
        }
        if(!livingEntity.m_6084_()){
            player.m_5661_(Component.m_237115_("message.pickablepets.dead"), true);
            return false;
        }
        if(livingEntity.m_6162_() && PickablePets.CONFIG.OnlyAdults){
            player.m_5661_(Component.m_237115_("message.pickablepets.baby"), true);
            return false;
        }
        if(livingEntity.m_5803_()){
            player.m_5661_(Component.m_237115_("message.pickablepets.sleep"), true);
            return false;
        }
        double distance =  player.m_20270_(livingEntity);
        if(distance > PickablePets.CONFIG.PickupDistance){
            player.m_5661_(Component.m_237115_("message.pickablepets.far"), true);
            return false;
        }
        // A creative player skips the XP requirement entirely.
        if(!player.m_7500_() && player.f_36078_< PickablePets.CONFIG.PickupCost){
            player.m_5661_(Component.m_237115_("message.pickablepets.noxp"), true);
            return false;
        }
        return true;
    }

    /**
     * Counts slots, not items: a slot holding a stack of pet items adds only 1.
     */
    private static int countSlotMatchingItem(Player player){
        Inventory inventory = player.m_150109_();
        int count = 0;
        for(int i = 0; i < inventory.m_6643_(); i++){
            if(!inventory.m_8020_(i).m_41619_() && PPRegistry.PET_ITEM.get().equals(inventory.m_8020_(i).m_41720_()))count++;
        }
        return count;
    }

    /**
     * Draws the pet in the middle of the block space, turned by yRot, its larger side scale long.
     */
    public static void renderPet(LivingEntity entity, PoseStack poseStack, MultiBufferSource multiBufferSource, int i, EntityRenderDispatcher entityRenderer, float yRot, float scale) {
        if(entity == null) return;
        // The larger of the two entity dimensions is scaled to scale; for 0.6 by 1.8 and a scale
        // of 0.9, size is 0.9 / 1.8 = 0.5.
        float size = scale / Math.max(entity.m_20205_(), entity.m_20206_());
        poseStack.m_85836_();
        poseStack.m_85837_(0.5f, 0.125f, 0.5f);
        poseStack.m_252781_(Axis.f_252392_.m_252977_(yRot));
        poseStack.m_85841_(size, size, size);
        entityRenderer.m_114468_(false);
        entityRenderer.m_114384_(entity, 0, 0, 0, 0, 1, poseStack, multiBufferSource, i);
        entityRenderer.m_114468_(true);
        poseStack.m_85849_();
    }

    public static UUID readUUID(Tag uuidNBT) {
        // Only an int-array tag of exactly four ints is accepted; a string tag or a three-int
        // array throws IllegalArgumentException rather than returning null.
        if (uuidNBT.m_6458_() != IntArrayTag.f_128599_)
            throw new IllegalArgumentException("Expected UUID-Tag to be of type " + IntArrayTag.f_128599_.m_5987_() + ", but found " + uuidNBT.m_6458_().m_5987_() + ".");

        int[] uuidArray = ((IntArrayTag)uuidNBT).m_128648_();
        if (uuidArray.length != 4)
            throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + uuidArray.length + ".");

        return UUIDUtil.m_235885_(uuidArray);
    }
}
