/*
 * Block entity of the revive altar. It reads the player's pets file and, through CachedPets,
 * brings back one dead pet next to the altar.
 */
package com.lansavik.pickablepets.blocks.blockentities;

import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.utils.*;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelResource;

public class ReviveAltarBlockEntity extends BlockEntity {

    public ReviveAltarBlockEntity(BlockPos pos, BlockState state) {
        super(PPRegistry.REVIVE_ALTAR_BLOCKENTITY.get(), pos, state);
    }

    /**
     * Brings the first dead pet in the player's list back to life beside the altar.
     */
    public void op_revive(ServerPlayer player) {
        // Each player has a file data/pets/<player UUID>.pets in the world folder.
        var petsFile = player.f_8924_.m_129843_(new LevelResource("data/pets")).resolve(player.m_20148_() + ".pets");
        // join waits for the file read to finish before the loop runs.
        for (String petUID : PlayerPets.loadPetAsync(petsFile).join()) {
            // Entries that are not a UUID, or not in the cache, are skipped.
            if (!CachedPets.isValidPet(petUID)) continue;
            PetInfo info = CachedPets.getPet(UUID.fromString(petUID));
            if (info.isAlive()) continue;
            info.revive();
            LivingEntity pet = info.getPetEntity();
            pet.m_146912_();
            pet.m_21153_(pet.m_21233_());
            // Placed 1.5 blocks along x and 0.5 along z from the altar, so an altar at 0, 64, 0
            // revives the pet at 1.5, 64, 0.5.
            pet.m_6034_(f_58858_.m_123341_() + 1.5, f_58858_.m_123342_(), f_58858_.m_123343_() + 0.5);
            f_58857_.m_7967_(pet);
            // Returns after the first dead pet, so each call revives at most one.
            return;
        }
    }
}
