/*
 * Keeps CachedPets in step with hamsters caught into items. After catchHamster finishes, the
 * hamster's UUID is flagged as held in an item. After saveDefaultDataToItemTag runs, the same UUID
 * is written to the item tag under "hamster_id". HamsterItemMixin reads that key to clear the flag
 * when the item is used.
 */
package com.lansavik.pickablepets.forge.mixins.hamsters;

import com.lansavik.pickablepets.utils.CachedPets;
import com.starfish_studios.hamsters.entity.Hamster;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Hamster.class)
public abstract class HamsterMixin extends TamableAnimal {

    protected HamsterMixin(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "catchHamster", at = @At("TAIL"), remap = false)
    private void catchHamster_pets(Player player, CallbackInfoReturnable<InteractionResult> cir) {
        CachedPets.setPetItem(this.m_20148_(), true);
    }

    @Inject(method = "saveDefaultDataToItemTag", at = @At("TAIL"), remap = false)
    private static void saveDefaultDataToItemTag_pets(Hamster mob, ItemStack itemStack, CallbackInfo ci) {
        // If the stack has no tag, no id is stored, and the later useOn hook cannot clear the flag
        // for this item.
        var tag = itemStack.m_41783_();
        if(tag != null)
            tag.m_128362_("hamster_id", mob.m_20148_());
    }
}
