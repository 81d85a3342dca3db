/*
 * Connects the mod's client setup to Forge's mod event bus, and these handlers subscribe only on
 * the physical client. During client setup it registers the config screen, runs the shared client
 * init and binds the pet item renderer. It also creates the altar ball model layer and registers
 * it. Separate events register the revive altar's block entity renderer and the key mapping.
 * ALTAR_BALL has to be assigned before registerLayerDefinition reads it, and the order of steps in
 * clientInit keeps that true.
 */
package com.lansavik.pickablepets.forge;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.PickablePetsClient;
import com.lansavik.pickablepets.blocks.blockentities.ReviveAltarRenderer;
import com.lansavik.pickablepets.client.ItemRendererRegistry;
import com.lansavik.pickablepets.config.PPConfig;
import com.lansavik.pickablepets.items.PetItemRenderer;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;

import me.shedaniel.autoconfig.AutoConfig;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "pickablepets", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PickablePetsClientForge {

    @SubscribeEvent
    public static void clientInit(FMLClientSetupEvent event) {
        if (Platform.getEnvironment() == Env.CLIENT) {
            // Config can only be accessed on the physical client side.
            ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class, () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, screen) -> {
                // The config screen gets the current screen as its parent, so closing it returns
                // there.
                return AutoConfig.getConfigScreen(PPConfig.class, screen).get();
            }));
        }

        PickablePetsClient.init();
        ItemRendererRegistry.INSTANCE.register(PPRegistry.PET_ITEM.get(), new PetItemRenderer());
        // The layer location is created here and read by the very next call, so these two lines
        // must stay in this order.
        PickablePetsClient.ALTAR_BALL = new ModelLayerLocation(new ResourceLocation("pickablepets", "altar_ball"), "main");
        ForgeHooksClient.registerLayerDefinition(PickablePetsClient.ALTAR_BALL, ReviveAltarRenderer::createBallLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The raw cast lets the generic block entity type fit the renderer factory's signature.
        event.registerBlockEntityRenderer((BlockEntityType) PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get(), ReviveAltarRenderer::new);
    }

    @SubscribeEvent
    public static void registerKeyMapping(RegisterKeyMappingsEvent event) {
        // Key mappings are added through this dedicated event rather than during client setup.
        event.register(PickablePetsClient.KEY);
    }
}
