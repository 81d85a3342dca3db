/*
 * Lists the names of the player's pets at the altar. Opening the screen asks the server for the
 * list, populatePetList fills it, and removePet drops one entry here and on the server.
 */
package com.lansavik.pickablepets.client.gui;

import com.lansavik.pickablepets.network.*;
import com.lansavik.pickablepets.utils.CachedPets;

import java.util.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

/**
 * Lists the player's recorded pets, which the server sends when the screen opens.
 */
public class ReviveAltarScreen extends Screen {
    private final List<UUID> pets = new ArrayList<>();

    public ReviveAltarScreen() {
        super(Component.m_237115_("block.pickablepets.revive_altar"));
    }

    @Override
    protected void m_7856_() {
        // Sends the request for the pet list as the screen opens.
        AltarPacket.Client.sendToServer();
    }

    public void populatePetList(List<UUID> petList) {
        // Replaces the list instead of appending, so repeated replies do not pile up.
        pets.clear();
        pets.addAll(petList);
    }

    public void removePet(UUID uuid) {
        // Drops the pet from the list at once, before the server answers; CachedPets.removePet
        // forgets it only if the sender owns it.
        pets.remove(uuid);
        RemovePetPacket.sendToServer(uuid);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < pets.size(); i++) {
            LivingEntity pet = CachedPets.getRender(pets.get(i));
            // Rows are 12 pixels apart from y 20, so the third pet is drawn at y 44. A pet with no
            // render copy is skipped but keeps its row.
            if (pet != null) graphics.m_280430_(f_96547_, pet.m_5446_(), 20, 20 + i * 12, 0xFFFFFF);
        }
    }
}
