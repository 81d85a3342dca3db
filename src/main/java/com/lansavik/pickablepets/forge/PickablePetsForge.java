/*
 * Serves as the Forge entry point. It hands the mod event bus to Architectury and runs common
 * init. It then records in static flags on PickablePets which optional companion mods are loaded.
 */
package com.lansavik.pickablepets.forge;

import com.lansavik.pickablepets.PickablePets;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("pickablepets")
public final class PickablePetsForge {
    public PickablePetsForge() {
        // Submit our event bus to let architectury register our content on the right time
        EventBuses.registerModEventBus("pickablepets", FMLJavaModLoadingContext.get().getModEventBus());
        // Common init runs only after the bus is registered, which follows the reason given in the
        // comment above.
        PickablePets.init();

        // Each flag is set by a ModList lookup of the mod id stored in PickablePets.
        PickablePets.FoundAlexCaves = ModList.get().isLoaded(PickablePets.alexCavesID);
        PickablePets.FoundDawnEra = ModList.get().isLoaded(PickablePets.dawnEraID);
        PickablePets.FoundDomestication = ModList.get().isLoaded(PickablePets.domesticationID);
        PickablePets.FoundHamsters = ModList.get().isLoaded(PickablePets.hamstersID);
        PickablePets.FoundGoety = ModList.get().isLoaded(PickablePets.goetyID);
        PickablePets.FoundDoggy = ModList.get().isLoaded(PickablePets.doggyID);
    }
}
