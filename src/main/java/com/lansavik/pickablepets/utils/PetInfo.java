/*
 * Holds one pet as a live entity together with flags for item, altar, alive, revived and updated
 * state, its owner's name and its attribute map. save writes the entity's own NBT plus
 * pp_-prefixed keys into a compound, and load reads them back by creating a new entity of the
 * stored type and restoring its data and UUID. Both entity-taking constructors and load end in
 * setupPose, which zeroes rotation and walk-animation fields so the pet shows in one still pose.
 */
package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.mixins.WalkAnimationStateAccessor;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.OwnableEntity;

public class PetInfo {
    private LivingEntity petEntity;
    private boolean inAltar;
    private boolean inItem;
    private boolean isAlive;
    private boolean wasRevived;
    private String ownerName;
    private AttributeMap attributeMap;
    private boolean updated;

    public PetInfo(LivingEntity petEntity){
        this.petEntity = petEntity;
        this.inAltar = false;
        this.inItem = false;
        this.isAlive = true;
        this.wasRevived = false;
        trySetOwner();
        this.attributeMap = petEntity.m_21204_();
        setupPose();
    }

    public PetInfo(LivingEntity petEntity, String ownerName){
        this.petEntity = petEntity;
        this.inAltar = false;
        this.inItem = false;
        this.isAlive = true;
        this.wasRevived = false;
        this.ownerName = ownerName;
        this.attributeMap = petEntity.m_21204_();
        setupPose();
    }

    /**
     * Leaves every field at its default, a null entity and false flags, for load to fill in.
     */
    public PetInfo(){
    }

    public void setName(String s){
        // A null or blank string such as "  " clears the custom name instead of setting an empty
        // one.
        if(s == null || s.isBlank()){
            this.petEntity.m_6593_(null);
            return;
        }
        this.petEntity.m_6593_(Component.m_237113_(s));
    }

    public void setInItem(boolean inItem){
        this.inItem = inItem;
    }

    public boolean isInItem(){
        return inItem;
    }

    public LivingEntity getPetEntity(){
        return petEntity;
    }

    public Component getName() {
        if(petEntity == null)return Component.m_237119_();
        return petEntity.m_5446_();
    }

    public ListTag getAttributes(){
        // Without an attribute map, as after the empty constructor with no pp_attr loaded, an
        // empty list is given.
        if(attributeMap != null)
            return attributeMap.m_22180_();
        else
            return new ListTag();
    }

    public LivingEntity getRender(){
        return petEntity;
    }

    public String getOwner() {
        // An empty name is looked up again on every call, so an owner that resolves later still
        // fills it in.
        if(ownerName == null || ownerName.isEmpty())
            trySetOwner();

        return ownerName;
    }

    private void trySetOwner(){
        if(petEntity == null){
            ownerName = "";
            return;
        }
        Entity owner = ((OwnableEntity)petEntity).m_269323_();
        if(owner != null){
            Component component = owner.m_5446_();
            if(component != null){
                ownerName = component.getString();
            }
            else{
                ownerName = "";
            }
        }else{
            ownerName = "";
        }
    }

    public void updateEntity(LivingEntity livingEntity){
        this.petEntity = livingEntity;
    }

    public void updateAttributes(LivingEntity livingEntity){
        this.attributeMap = livingEntity.m_21204_();
    }

    public void markDead(){
        this.isAlive = false;
    }

    /**
     * Resets fall distance and speed to zero before marking the pet alive and revived.
     */
    public void revive(){
        petEntity.f_19789_ = 0;
        petEntity.m_7910_(0);
        isAlive = true;
        wasRevived = true;
    }

    public boolean isAlive(){
        return isAlive;
    }

    public boolean isUpdated(){
        return updated;
    }

    public void setUpdated(){
        updated = true;
    }

    public boolean wasRevived(){
        return wasRevived;
    }

    public CompoundTag save(CompoundTag compound){
        if(petEntity != null){
            // The compound is replaced by what the entity's own save returns, and the pp_ keys go
            // into that one; with no entity the input comes back unchanged.
            compound = petEntity.m_20240_(compound);
            compound.m_128359_("pp_type", EntityType.m_20613_(petEntity.m_6095_()).toString());
            compound.m_128379_("pp_item", inItem);
            compound.m_128379_("pp_alive", isAlive);
            compound.m_128379_("pp_revived", wasRevived);
            compound.m_128359_("pp_owner", ownerName);
            if(attributeMap != null)
                compound.m_128365_("pp_attr", attributeMap.m_22180_());
            compound.m_128379_("pp_updated", updated);
        }
        return compound;
    }

    public void load(UUID uuid, CompoundTag compound, Level level){
        // A missing or unknown pp_type returns early and leaves this object as it was; an entity
        // that cannot be created also returns early, but leaves petEntity null.
        if(!compound.m_128441_("pp_type"))return;

        Optional<EntityType<?>> typeOptional = EntityType.m_20632_(compound.m_128461_("pp_type"));
        if(typeOptional.isEmpty())return;
        EntityType<?> entityType = typeOptional.get();

        this.petEntity = (LivingEntity) entityType.m_20615_(level);

        if(petEntity == null)return;

        compound = ItemTagFixer.fixItemTag(compound);
        this.petEntity.m_20258_(compound);
        // The UUID is set after the data is read, so the uuid argument wins over any UUID stored
        // in the compound.
        this.petEntity.m_20084_(uuid);

        this.inItem = compound.m_128441_("pp_item") && compound.m_128471_("pp_item");
        // Missing flags read as false, so data with no pp_alive key loads as a dead pet.
        this.isAlive = compound.m_128441_("pp_alive") && compound.m_128471_("pp_alive");
        this.wasRevived = compound.m_128441_("pp_revived") && compound.m_128471_("pp_revived");
        this.ownerName = compound.m_128441_("pp_owner") ? compound.m_128461_("pp_owner") : "";

        // Attributes are restored only when pp_attr is present; otherwise attributeMap keeps its
        // earlier value.
        if(compound.m_128441_("pp_attr")){
            this.attributeMap = petEntity.m_21204_();
            this.attributeMap.m_22168_(compound.m_128437_("pp_attr", Tag.f_178203_));
        }

        if(compound.m_128441_("pp_updated")) {
            updated = compound.m_128471_("pp_updated");
        }

        // The m_6180_ and m_7238_ calls on m_46473_() open and close a pair labeled pickablepets,
        // and setupPose opens and closes a nested pair of its own, so each open has a match.
        level.m_46473_().m_6180_("pickablepets");
        setupPose();
        level.m_46473_().m_7238_();
    }

    /**
     * Sets each listed rotation, animation and tick field of the entity to zero, reaching the
     * walk-animation state's old speed and position through WalkAnimationStateAccessor, so the pet
     * is drawn the same way each time.
     */
    private void setupPose(){
        if(petEntity == null)return;
        petEntity.m_9236_().m_46473_().m_6180_("pickablepets");
        petEntity.f_20883_ = 0;
        petEntity.f_20884_ = 0;
        petEntity.f_19859_ = 0;
        petEntity.f_19860_ = 0;
        petEntity.m_146922_(0);
        petEntity.m_146926_(0);
        petEntity.f_20885_ = 0;
        petEntity.f_20886_ = 0;
        petEntity.f_20919_ = 0;
        ((WalkAnimationStateAccessor)petEntity.f_267362_).setSpeedOld(0);
        petEntity.m_7910_(0);
        ((WalkAnimationStateAccessor)petEntity.f_267362_).setPosition(0);
        petEntity.f_19854_ = 0;
        petEntity.f_19856_ = 0;
        petEntity.f_20921_ = 0;
        petEntity.m_9236_().m_46473_().m_7238_();
    }
}
