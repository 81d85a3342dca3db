// Stand-in for Forge's IClientItemExtensions.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
    static IClientItemExtensions of(ItemStack stack) {
        IClientItemExtensions[] found = {new IClientItemExtensions() {}};
        stack.m_41720_().initializeClient(extensions -> found[0] = extensions);
        return found[0];
    }
}
