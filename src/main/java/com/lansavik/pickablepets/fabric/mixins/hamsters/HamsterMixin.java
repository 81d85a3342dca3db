/*
 * Extends the hamster entity so that catching it and packing it into an item keep CachedPets in
 * step. After catchHamster finishes, the hamster's UUID goes to CachedPets.setPetItem with true.
 * saveDefaultDataToItemTag also writes that UUID under hamster_id in the item's tag, which
 * HamsterItemMixin later reads to send false.
 */
package com.lansavik.pickablepets.fabric.mixins.hamsters;

import com.lansavik.pickablepets.utils.CachedPets;
import com.starfish_studios.hamsters.entity.Hamster;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Hamster.class)
public abstract class HamsterMixin extends class_1321 {

    protected HamsterMixin(class_1299<? extends class_1321> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * remap = false because the target names belong to the hamster mod, not to the game's mapped
     * names.
     */
    @Inject(method = "catchHamster", at = @At("TAIL"), remap = false)
    private void catchHamster_pets(class_1657 thrower, CallbackInfoReturnable<class_1269> cir){
        CachedPets.setPetItem(method_5667(), true);
    }

    @Inject(method = "saveDefaultDataToItemTag", at = @At("TAIL"), remap = false)
    private static void saveDefaultDataToItemTag_pets(Hamster hamster, class_1799 stack, CallbackInfo ci){
        class_2487 compound = stack.method_7969();
        // A stack with no tag gets no hamster_id, so using it later is never reported.
        if (compound != null) compound.method_25927("hamster_id", hamster.method_5667());
    }

    public class_1924 method_48926() {
        return super.method_37908();
    }
}
