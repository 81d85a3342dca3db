/*
 * Mixes into Dawn Era's BaseAnimal so its tamed animals are recorded as pets on the server. Right
 * after mobInteract calls setTamed, the owner's UUID names a .pets file in the world's data/pets
 * folder. The pet's UUID is added to that file asynchronously and the entity is cached. When saved
 * data is read, an animal with an Owner tag that CachedPets has not marked as updated is migrated
 * through saveOldPet, then cached and marked. Both hooks skip client levels and any entity whose
 * type id or namespace is on a config blacklist.
 */
package com.lansavik.pickablepets.forge.mixins.dawnera;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.utils.CachedPets;
import com.lansavik.pickablepets.utils.PlayerPets;

import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.xishnikus.thedawnera.common.entity.entity.base.BaseAnimal;

/**
 * With remap off, the target names are used as written and not mapped.
 */
@Mixin(value =  BaseAnimal.class, remap = false)
public abstract class BaseAnimalMixin extends Animal {

    /**
     * The shadow gives the mixin access to BaseAnimal's own owner UUID getter.
     */
    @Shadow
    public abstract UUID getOwnerUUID();

    /**
     * This constructor exists only so the class compiles as a subclass of Animal.
     */
    protected BaseAnimalMixin(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The hook runs inside mobInteract right after setTamed returns.
     */
    @Inject(method = "mobInteract", at = @At(value = "INVOKE", target = "Lru/xishnikus/thedawnera/common/entity/entity/base/BaseAnimal;setTamed(Z)V", shift = At.Shift.AFTER))
    private void tame(Player player, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        if(!this.m_9236_().f_46443_){
            String entityKey = EntityType.m_20613_(this.m_6095_()).toString();
            // A key such as "example:fox" is checked whole against BlacklistedPets, and its
            // namespace "example" is checked against BlacklistedMods.
            if (!PickablePets.CONFIG.BlacklistedPets.contains(entityKey) && !PickablePets.CONFIG.BlacklistedMods.contains(entityKey.split(":")[0])) {
                UUID owner = this.getOwnerUUID();
                // Without an owner UUID there is no file to name, so nothing is recorded.
                if(owner == null){
                    return;
                }
                Path path = ((ServerLevel) this.m_9236_()).m_7654_().m_129843_(new LevelResource("data/pets"));
                // The result is the owner's UUID with the .pets suffix, inside data/pets under the
                // world folder.
                path = path.resolve(owner.toString() + ".pets");

                PlayerPets.addPetAsync(path, m_20148_());
                // The cast goes through Object because the mixin class is not a BaseAnimal at
                // compile time.
                CachedPets.addPet((BaseAnimal) (Object) this);
            }
        }
    }

    /**
     * This runs at HEAD, so the tag is read before BaseAnimal handles it.
     */
    @Inject(method = "readAdditionalSaveData", at = @At("HEAD"))
    private void readAdditionalSaveData_pets(CompoundTag compoundTag, CallbackInfo ci) {
        if (!this.m_9236_().f_46443_) {
            String entityKey = EntityType.m_20613_(this.m_6095_()).toString();
            if (!PickablePets.CONFIG.BlacklistedPets.contains(entityKey) && !PickablePets.CONFIG.BlacklistedMods.contains(entityKey.split(":")[0])) {
                // The updated mark keeps this migration from running again for the same pet UUID.
                if (!CachedPets.isPetUpdated(this.m_20148_()) && compoundTag.m_128403_("Owner")) {
                    PlayerPets.saveOldPet(m_20148_().toString(), compoundTag.m_128342_("Owner").toString(), (ServerLevel) m_9236_());
                    CachedPets.addPet((BaseAnimal) (Object) this);
                    CachedPets.setUpdated(this.m_20148_());
                }
            }
        }
    }
}
