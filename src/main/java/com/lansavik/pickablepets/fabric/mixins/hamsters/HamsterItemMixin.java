/*
 * Hooks the hamster item's use-on action so that, once the original logic finishes, the UUID
 * stored under hamster_id in the held stack's tag is passed to CachedPets.setPetItem with false.
 * This is the opposite of the true sent when the hamster is caught.
 */
package com.lansavik.pickablepets.fabric.mixins.hamsters;

import com.lansavik.pickablepets.utils.CachedPets;
import com.starfish_studios.hamsters.item.HamsterItem;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HamsterItem.class)
public abstract class HamsterItemMixin extends class_1792 {
    public HamsterItemMixin(class_1792.class_1793 properties) {
        super(properties);
    }
    /**
     * TAIL runs this after the original body, and the callback is never touched, so the returned
     * result stays as it was.
     */
    @Inject(method = "useOn", at = @At("TAIL"))
    private void useOn_pets(class_1838 context, CallbackInfoReturnable<class_1269> cir){
        class_1799 stack = context.method_8041();
        class_2487 compound = stack.method_7969();

        // Stacks without a tag, or whose tag lacks hamster_id, are skipped and nothing is
        // reported.
        if (compound == null) return;
        if (!compound.method_10545("hamster_id")) return;
        CachedPets.setPetItem(compound.method_25926("hamster_id"), false);
    }
}
