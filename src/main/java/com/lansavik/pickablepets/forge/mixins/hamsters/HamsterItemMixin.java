/*
 * When a hamster item is used, reads the "hamster_id" UUID that HamsterMixin wrote into the item
 * tag and clears that pet's held-as-item flag in CachedPets. Stacks with no tag, or a tag without
 * the key, are left untouched.
 */
package com.lansavik.pickablepets.forge.mixins.hamsters;

import com.lansavik.pickablepets.utils.CachedPets;
import com.starfish_studios.hamsters.item.HamsterItem;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HamsterItem.class)
public abstract class HamsterItemMixin extends Item {
    public HamsterItemMixin(Properties properties) {
        super(properties);
    }

    @Inject(method = "useOn", at = @At("HEAD"))
    private void useOn_pets(UseOnContext useOnContext, CallbackInfoReturnable<InteractionResult> cir) {
        var stack = useOnContext.m_43722_();
        var nbt = stack.m_41783_();
        if(nbt == null || !nbt.m_128441_("hamster_id"))
            return;
        CachedPets.setPetItem(nbt.m_128342_("hamster_id"), false);
    }
}
