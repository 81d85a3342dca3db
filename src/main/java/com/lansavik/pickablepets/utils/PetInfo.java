package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.mixins.WalkAnimationStateAccessor;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_10209;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_3544;
import net.minecraft.class_3730;
import net.minecraft.class_5131;
import net.minecraft.class_6025;

/**
 * Snapshot of a pet kept outside the world: the entity, its owner name, attributes and state flags
 * for item, altar, life, revival and update.
 */
public class PetInfo {
    private class_1309 petEntity;
    private boolean inAltar;
    private boolean inItem;
    private boolean isAlive;
    private boolean wasRevived;
    private String ownerName;
    private class_5131 attributeMap;
    private boolean updated;

    /**
     * Reads the owner from the entity, which must implement the ownable interface or the cast in
     * trySetOwner fails.
     */
    public PetInfo(class_1309 petEntity){
        this.petEntity = petEntity;
        this.inAltar = false;
        this.inItem = false;
        this.isAlive = true;
        this.wasRevived = false;
        trySetOwner();
        this.attributeMap = petEntity.method_6127();
        setupPose();
    }

    /**
     * Uses the given owner name instead of reading it from the entity.
     */
    public PetInfo(class_1309 petEntity, String ownerName){
        this.petEntity = petEntity;
        this.inAltar = false;
        this.inItem = false;
        this.isAlive = true;
        this.wasRevived = false;
        this.ownerName = ownerName;
        this.attributeMap = petEntity.method_6127();
        setupPose();
    }

    /**
     * Leaves every field unset for later filling by load; petEntity is null until then.
     */
    public PetInfo(){
    }

    public void setName(String s){
        // Blank or empty names clear the custom name instead of setting an empty one.
        if(class_3544.method_57181(s)){
            this.petEntity.method_5665(null);
            return;
        }
        this.petEntity.method_5665(class_2561.method_43470(s));
    }

    public void setInItem(boolean inItem){
        this.inItem = inItem;
    }

    public boolean isInItem(){
        return inItem;
    }

    public class_1309 getPetEntity(){
        return petEntity;
    }

    public class_2561 getName() {
        if(petEntity == null)return class_2561.method_43473();
        return petEntity.method_5476();
    }

    public class_2499 getAttributes(){
        if(attributeMap != null)
            return attributeMap.method_26855();
        else
            return new class_2499();
    }

    public class_1309 getRender(){
        return petEntity;
    }

    /**
     * Looks the owner up again while the name is null or empty, so a pet whose owner was offline
     * can pick up the name later.
     */
    public String getOwner() {
        if(ownerName == null || ownerName.isEmpty())
            trySetOwner();

        return ownerName;
    }

    private void trySetOwner(){
        if(petEntity == null){
            ownerName = "";
            return;
        }
        class_1297 owner = ((class_6025)petEntity).method_35057();
        if(owner != null){
            class_2561 component = owner.method_5476();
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

    public void updateEntity(class_1309 livingEntity){
        this.petEntity = livingEntity;
    }

    public void updateAttributes(class_1309 livingEntity){
        this.attributeMap = livingEntity.method_6127();
    }

    public void markDead(){
        this.isAlive = false;
    }

    /**
     * Resets fall distance and health-related state to zero before marking the pet alive and
     * revived.
     */
    public void revive(){
        petEntity.field_6017 = 0;
        petEntity.method_6125(0);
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

    /**
     * Writes nothing when there is no entity and returns the compound unchanged. The pp_ keys sit
     * alongside the entity's own saved data in the same compound.
     */
    public class_2487 save(class_2487 compound){
        if(petEntity != null){
            compound = petEntity.method_5647(compound);
            compound.method_10582("pp_type", class_1299.method_5890(petEntity.method_5864()).toString());
            compound.method_10556("pp_item", inItem);
            compound.method_10556("pp_alive", isAlive);
            compound.method_10556("pp_revived", wasRevived);
            compound.method_10582("pp_owner", ownerName);
            if(attributeMap != null)
                compound.method_10566("pp_attr", attributeMap.method_26855());
            compound.method_10556("pp_updated", updated);
        }
        return compound;
    }

    /**
     * Returns early, leaving fields unchanged, if the type key is missing, unknown, or the entity
     * cannot be created. Missing boolean keys read as false and a missing owner as empty.
     */
    public void load(UUID uuid, class_2487 compound, class_1937 level){
        if(!compound.method_10545("pp_type"))return;

        Optional<class_1299<?>> typeOptional = class_1299.method_5898(compound.method_10558("pp_type").get());
        if(typeOptional.isEmpty())return;
        class_1299<?> entityType = typeOptional.get();

        this.petEntity = (class_1309) entityType.method_5883(level, class_3730.field_16465);

        if(petEntity == null)return;

        // Item tags are fixed before the entity reads the compound, so stale item data does not
        // reach the entity loader.
        compound = ItemTagFixer.fixItemTag(compound);
        this.petEntity.method_5651(compound);
        // The stored UUID replaces whatever the saved compound held, keeping the entity tied to
        // its key.
        this.petEntity.method_5826(uuid);

        this.inItem = compound.method_10545("pp_item") && compound.method_10577("pp_item").get();
        this.isAlive = compound.method_10545("pp_alive") && compound.method_10577("pp_alive").get();
        this.wasRevived = compound.method_10545("pp_revived") && compound.method_10577("pp_revived").get();
        this.ownerName = compound.method_10545("pp_owner") ? compound.method_10558("pp_owner").get() : "";

        if(compound.method_10545("pp_attr")){
            this.attributeMap = petEntity.method_6127();
            this.attributeMap.method_26850(compound.method_10554("pp_attr").get());
        }

        if(compound.method_10545("pp_updated")) {
            updated = compound.method_10577("pp_updated").get();
        }

        setupPose();
        class_10209.method_64146().method_15407();
    }

    /**
     * Zeroes rotation, previous position and animation fields so the pet renders in a neutral,
     * still pose with no leftover motion.
     */
    private void setupPose(){
        if(petEntity == null)return;
        petEntity.field_6283 = 0;
        petEntity.field_6220 = 0;
        petEntity.field_5982 = 0;
        petEntity.field_6004 = 0;
        petEntity.method_36456(0);
        petEntity.method_36457(0);
        petEntity.field_6241 = 0;
        petEntity.field_6259 = 0;
        petEntity.field_6213 = 0;
        ((WalkAnimationStateAccessor)petEntity.field_42108).setSpeedOld(0);
        petEntity.method_6125(0);
        ((WalkAnimationStateAccessor)petEntity.field_42108).setPosition(0);
        petEntity.field_6014 = 0;
        petEntity.field_5969 = 0;
        petEntity.field_6251 = 0;
        class_10209.method_64146().method_15407();
    }
}
