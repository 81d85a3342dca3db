package com.lansavik.pickablepets.mixins;

import com.mojang.brigadier.CommandDispatcher;
import com.lansavik.pickablepets.commands.ReviveCommand;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.CommandBuildContext;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Commands.class)
public abstract class CommandsMixin {
    /**
     * Shadowed so the revive command registers on the same dispatcher the target class builds.
     */
    @Shadow @Final private CommandDispatcher<CommandSourceStack> f_82090_;

    /**
     * Injecting at TAIL runs after the constructor has built the dispatcher and registered the
     * built-in commands, so the revive command is added last and f_82090_ is already set.
     */
    @Inject(method = "<init>", at = @At(value = "TAIL"))
    private void init_impl(Commands.CommandSelection selection, CommandBuildContext context, CallbackInfo ci) {
        ReviveCommand.register(f_82090_);
    }
}
