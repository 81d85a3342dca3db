package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.PickablePets;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2495;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4844;
import net.minecraft.class_6025;

/**
 * Static helpers for picking up owned pets into items, checking pickup rules, counting pet items
 * and reading UUID tags.
 */
public class Helper {
    /**
     * Returns true once the pickup has been queued, not once it succeeded; the inventory insert
     * runs later on the server thread and may still fail.
     */
    public static boolean Pickup(class_1309 livingEntity, class_1309 player) {
        if(!(player instanceof class_3222 pPlayerEntity)) return false;
        if(!(livingEntity instanceof class_6025 ownableEntity)) return false;
        // The owner reference can be null for an untamed pet, so it is checked before its UUID is
        // compared with the player's.
        if(ownableEntity.method_66287() == null) return false;
        if(!ownableEntity.method_66287().method_66263().equals(pPlayerEntity.method_5667())) return false;

        if(!isPickable(livingEntity, pPlayerEntity))
            return false;
		// The item creation, insert, removal and XP cost run as one task on the server executor,
		// so the pet is removed only if the item was actually added.
		pPlayerEntity.method_37908().method_8503().execute(() -> {
		class_1799 item = PetDataComponent.createItemStack(livingEntity);
		
		if(pPlayerEntity.method_7270(item)) {
				CachedPets.cache(livingEntity);
				CachedPets.setPetItem(livingEntity.method_5667(), true);
				CachedPets.setUpdated(livingEntity.method_5667());
				// Removal happens after caching, so the cached entry keeps the pet's state once
				// the entity leaves the world.
				livingEntity.method_5650(class_1297.class_5529.field_26999);
				// The configured cost is subtracted as a negative change; isPickable checks for
				// enough XP beforehand unless the player is exempt.
				pPlayerEntity.method_7316(-PickablePets.CONFIG.PickupCost);
				pPlayerEntity.method_5783(class_3417.field_14815, 1, pPlayerEntity.method_6017());
			} else {
				pPlayerEntity.method_7353(class_2561.method_43471("message.pickablepets.full_inventory"), true);
			}
		});
        return true;
    }

    /**
     * Checks run in a fixed order and only the first failing rule sends its message to the player.
     * A MaxPetsInInventory of zero or less disables the limit.
     */
    private static boolean isPickable(class_1309 livingEntity, class_1657 player){
        if(PickablePets.CONFIG.MaxPetsInInventory>0) {
            final int inventory = countSlotMatchingItem(player);
            if (inventory >= PickablePets.CONFIG.MaxPetsInInventory) {
                player.method_7353(class_2561.method_43471("message.pickablepets.inventory_full"), true);
                return false;
            }
        }
        if(!livingEntity.method_5805()){
            player.method_7353(class_2561.method_43471("message.pickablepets.dead"), true);
            return false;
        }
        if(livingEntity.method_6109() && PickablePets.CONFIG.OnlyAdults){
            player.method_7353(class_2561.method_43471("message.pickablepets.baby"), true);
            return false;
        }
        if(livingEntity.method_6113()){
            player.method_7353(class_2561.method_43471("message.pickablepets.sleep"), true);
            return false;
        }
        double distance =  player.method_5739(livingEntity);
        if(distance > PickablePets.CONFIG.PickupDistance){
            player.method_7353(class_2561.method_43471("message.pickablepets.far"), true);
            return false;
        }
        // A player who passes the method_68878 check skips the XP requirement entirely.
        if(!player.method_68878() && player.field_7520< PickablePets.CONFIG.PickupCost){
            player.method_7353(class_2561.method_43471("message.pickablepets.noxp"), true);
            return false;
        }
        return true;
    }

    /**
     * Counts slots holding the pet item, not the total item count; a stack of several pet items
     * counts as one.
     */
    private static int countSlotMatchingItem(class_1657 player){
        class_1661 inventory = player.method_31548();
        int count = 0;
        for(int i = 0; i < inventory.method_5439(); i++){
            if(!inventory.method_5438(i).method_7960() && PPRegistry.PET_ITEM.get().equals(inventory.method_5438(i).method_7909()))count++;
        }
        return count;
    }

    /**
     * Accepts only an int-array tag of exactly four ints and throws IllegalArgumentException for
     * any other type or length.
     */
    public static UUID readUUID(class_2520 uuidNBT) {
        if (uuidNBT.method_23258() != class_2495.field_21036)
            throw new IllegalArgumentException("Expected UUID-Tag to be of type " + class_2495.field_21036.method_23259() + ", but found " + uuidNBT.method_23258().method_23259() + ".");

        int[] uuidArray = ((class_2495)uuidNBT).method_10588();
        if (uuidArray.length != 4)
            throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + uuidArray.length + ".");

        return class_4844.method_26276(uuidArray);
    }
}
