/*
 * The server's table of pets by entity UUID. load fills it from data/pets.dat when the server
 * starts and save writes it back on stopping. cache and addOldPet add pets, and new pets are also
 * appended to their owner's pets file. The other methods read or flag single entries and do
 * nothing for a UUID they do not know.
 */
package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.compat.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.nbt.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.storage.LevelResource;

/**
 * The server's record of every known pet by UUID, kept in the world folder between runs.
 */
public class CachedPets {
    /**
     * Keyed by entity UUID.
     */
    private static final Map<UUID, PetInfo> PETS = new ConcurrentHashMap<>();
    /**
     * Set by load; cache and addOldPet use it, so they need load to have run first.
     */
    private static MinecraftServer server;

    private static File file(MinecraftServer server) {
        return server.m_129843_(new LevelResource("data/pets.dat")).toFile();
    }

    public static void load(MinecraftServer minecraftServer) {
        server = minecraftServer;
        // The table is cleared even when there is no file, so nothing carries over from an earlier
        // server.
        PETS.clear();
        File file = file(server);
        if (!file.exists()) return;
        try {
            CompoundTag root = NbtIo.m_128937_(file);
            for (String key : root.m_128431_()) {
                PetInfo info = new PetInfo();
                info.load(UUID.fromString(key), root.m_128469_(key), server.m_129783_());
                // Entries whose entity cannot be rebuilt are dropped; a read error is printed and
                // leaves the entries read so far.
                if (info.getPetEntity() != null) PETS.put(UUID.fromString(key), info);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void save(MinecraftServer minecraftServer) {
        CompoundTag root = new CompoundTag();
        PETS.forEach((uuid, info) -> root.m_128365_(uuid.toString(), info.save(new CompoundTag())));
        File file = file(minecraftServer);
        try {
            // Creates the data folder on the first save.
            file.getParentFile().mkdirs();
            NbtIo.m_128944_(root, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the pet's current state; a pet seen for the first time is also recorded in its
     * owner's list.
     */
    public static void cache(LivingEntity pet) {
        PetInfo info = PETS.get(pet.m_20148_());
        // A known pet only has its entity and attributes refreshed; its owner's file is not
        // touched again.
        if (info != null) {
            info.updateEntity(pet);
            info.updateAttributes(pet);
            return;
        }
        addPet(pet);
        UUID owner = ownerOf(pet);
        // A pet with no owner found is recorded but joins no player's list.
        if (owner != null)
            PlayerPets.addPetAsync(server.m_129843_(new LevelResource("data/pets")).resolve(owner + ".pets"), pet.m_20148_());
    }

    private static UUID ownerOf(LivingEntity pet) {
        // Dawn Era pets give their owner through their helper; otherwise only an OwnableEntity has
        // one.
        return PickablePets.FoundDawnEra && DawnEraHelper.isFromMod(pet) ? DawnEraHelper.getOwnerUUID(pet)
                : pet instanceof OwnableEntity ownable ? ownable.m_21805_() : null;
    }

    public static void addPet(LivingEntity pet) {
        PetInfo info;
        // The owner name comes from the first matching helper, in the order Dawn Era, Goety,
        // Domestication; other pets use the plain constructor.
        if (PickablePets.FoundDawnEra && DawnEraHelper.isFromMod(pet))
            info = new PetInfo(pet, DawnEraHelper.getOwnerName(pet));
        else if (PickablePets.FoundGoety && GoetyHelper.isFromMod(pet))
            info = new PetInfo(pet, GoetyHelper.getOwnerName(pet));
        else if (PickablePets.FoundDomestication && DomesticationHelper.isFromMod(pet))
            info = new PetInfo(pet, DomesticationHelper.getOwnerName(pet));
        else
            info = new PetInfo(pet);
        PETS.put(pet.m_20148_(), info);
    }

    /**
     * Takes in a pet from an old pet item's "pet_info" tag, the pet's saved entity data.
     */
    public static void addOldPet(CompoundTag tag) {
        if (!tag.m_128441_("UUID")) return;
        UUID uuid = Helper.readUUID(tag.m_128423_("UUID"));
        // A pet without "UUID", or one already known, is ignored, so sending the same old item
        // twice adds it once.
        if (PETS.containsKey(uuid)) return;
        var type = EntityType.m_20632_(tag.m_128461_("id"));
        if (type.isEmpty() || !(type.get().m_20615_(server.m_129783_()) instanceof LivingEntity pet)) return;
        pet.m_20258_(tag);
        cache(pet);
        // The pet starts out recorded as held in an item and as updated.
        setPetItem(uuid, true);
        setUpdated(uuid);
    }

    public static void setPetItem(UUID uuid, boolean inItem) {
        PetInfo info = PETS.get(uuid);
        if (info != null) info.setInItem(inItem);
    }

    public static void setUpdated(UUID uuid) {
        PetInfo info = PETS.get(uuid);
        if (info != null) info.setUpdated();
    }

    public static boolean isPetUpdated(UUID uuid) {
        PetInfo info = PETS.get(uuid);
        return info != null && info.isUpdated();
    }

    public static void markDead(UUID uuid) {
        PetInfo info = PETS.get(uuid);
        if (info != null) info.markDead();
    }

    public static boolean isValidPet(String uuid) {
        try {
            // A string that is not a UUID counts as not valid instead of throwing.
            return PETS.containsKey(UUID.fromString(uuid));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Nullable
    public static PetInfo getPet(UUID uuid) {
        return PETS.get(uuid);
    }

    @Nullable
    public static LivingEntity getRender(UUID uuid) {
        PetInfo info = PETS.get(uuid);
        return info == null ? null : info.getRender();
    }

    /**
     * Forgets the pet if it is the player's; its owner's list drops it as broken the next time it
     * is read at the altar.
     */
    public static void removePet(UUID uuid, ServerPlayer owner) {
        PetInfo info = PETS.get(uuid);
        // Another player's request, or an unknown UUID, leaves the table as it is.
        if (info != null && owner.m_20148_().equals(ownerOf(info.getPetEntity()))) PETS.remove(uuid);
    }
}
