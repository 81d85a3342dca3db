package com.lansavik.pickablepets.mixins;

import com.mojang.brigadier.CommandDispatcher;
import com.lansavik.pickablepets.commands.ReviveCommand;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_2170.class)
public abstract class CommandsMixin {
    /**
     * Shadowed so the revive command registers on the same dispatcher the target class builds.
     */
    @Shadow @Final private CommandDispatcher<class_2168> field_9832;

    /**
     * Injecting at TAIL runs after the constructor has built the dispatcher and registered the
     * built-in commands, so the revive command is added last and field_9832 is already set.
     */
    @Inject(method = "<init>", at = @At(value = "TAIL"))
    private void init_impl(class_2170.class_5364 selection, class_7157 context, CallbackInfo ci) {
        ReviveCommand.register(field_9832);
    }
}
