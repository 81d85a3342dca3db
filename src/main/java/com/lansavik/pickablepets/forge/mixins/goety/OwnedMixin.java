/*
 * Hooks two methods of Goety's Owned entities so their mobs are recorded as player pets. When a
 * non-null owner is set, setTrueOwner_pets adds the mob's UUID to that owner's ".pets" file in the
 * world's data/pets folder and caches the mob. When saved data holding an "Owner" entry is loaded,
 * readAdditionalSaveData_pets migrates the mob once and marks its UUID as updated in CachedPets.
 * Both hooks skip blacklisted entity types or namespaces and act only on the server-side level.
 */
package com.lansavik.pickablepets.forge.mixins.goety;

import com.Polarice3.Goety.common.entities.neutral.Owned;
import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.PlayerPets;

import java.nio.file.Path;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Owned.class, remap = false)
public abstract class OwnedMixin extends PathfinderMob {

    @Shadow
    @Nullable
    public abstract UUID getOwnerUUID();

    protected OwnedMixin(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "setTrueOwner", at = @At("TAIL"))
    private void setTrueOwner_pets(@Nullable LivingEntity owner, CallbackInfo ci) {
        if (owner == null)
            return;
        // The registry key has the form "namespace:path", and the text before the first colon is
        // checked against BlacklistedMods, so "modid:mob" is compared with "modid".
        var entityKey = EntityType.m_20613_(this.m_6095_()).toString();
        if (PickablePets.CONFIG.BlacklistedPets.contains(entityKey) || PickablePets.CONFIG.BlacklistedMods.contains(entityKey.split(":")[0]))
            return;
        if (!m_9236_().f_46443_) {
            // At TAIL the original method has already stored the owner, so the shadowed getter
            // returns the stored UUID; a null UUID leaves nothing to file under.
            UUID ownerUUID = getOwnerUUID();
            if (ownerUUID == null)
                return;

            Path petsFile = ((ServerLevel) m_9236_()).m_7654_().m_129843_(new LevelResource("data/pets"));
            // For owner UUID u this gives <world>/data/pets/u.pets, the same file AltarPacket
            // reads.
            petsFile = petsFile.resolve(ownerUUID + ".pets");

            // The file write is asynchronous, while the cache is updated at once on this thread.
            PlayerPets.addPetAsync(petsFile, this.m_20148_());
            CachedPets.addPet((Owned) (Object) this);
        }
    }

    @Inject(method = "readAdditionalSaveData", at = @At("HEAD"))
    private void readAdditionalSaveData_pets(CompoundTag compound, CallbackInfo ci) {
        if (m_9236_().f_46443_)
            return;
        var entityKey = EntityType.m_20613_(this.m_6095_()).toString();
        if (PickablePets.CONFIG.BlacklistedPets.contains(entityKey) || PickablePets.CONFIG.BlacklistedMods.contains(entityKey.split(":")[0]))
            return;
        // This flag makes the migration run once per mob; without it every reload would save the
        // old pet again.
        if (CachedPets.isPetUpdated(this.m_20148_()))
            return;
        // At HEAD the raw compound is seen before the entity reads it, and only tags with an
        // "Owner" entry are migrated.
        if (compound.m_128403_("Owner")) {

            PlayerPets.saveOldPet(
                    this.m_20148_().toString(),
                    compound.m_128342_("Owner").toString(),
                    (ServerLevel) m_9236_());

            CachedPets.addPet((Owned) (Object) this);
            CachedPets.setUpdated(this.m_20148_());
        }
    }
}
