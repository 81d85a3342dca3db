/*
 * Keeps, for each player, a text file of pet UUID strings, one per line, under the world's
 * data/pets folder. Every async edit is a load, change and save chained onto lastEdit, so edits
 * run one after another on the fixed thread pool even though each call returns at once. saveOldPet
 * is the blocking path: it reads, appends one entry if absent and writes on the calling thread.
 */
package com.lansavik.pickablepets.utils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.LevelResource;

public class PlayerPets {

    /**
     * Up to ten tasks run at once; each edit starts after the last one's save.
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(10);
    private static CompletableFuture<Void> lastEdit = CompletableFuture.completedFuture(null);

    public static CompletableFuture<Void> addPetAsync(Path path, UUID pet) {
        // The UUID is added even if the list already holds it.
        return edit(path, petList -> petList.add(pet.toString()));
    }

    public static CompletableFuture<Void> replacePetAsync(ServerLevel serverWorld, UUID playerUUID, UUID oldPet, UUID newPet) {
        Path path = serverWorld.m_7654_().m_129843_(new LevelResource("data/pets")).resolve(playerUUID + ".pets");

        return edit(path, petList -> {
            // List.remove drops only the first matching entry, while removeAll in
            // removeBrokenPetsAsync drops every copy.
            petList.remove(oldPet.toString());
            petList.add(newPet.toString());
        });
    }

    public static CompletableFuture<Void> removePetAsync(ServerLevel serverWorld, UUID playerUUID, UUID pet) {
        Path path = serverWorld.m_7654_().m_129843_(new LevelResource("data/pets")).resolve(playerUUID + ".pets");

        return edit(path, petList -> petList.remove(pet.toString()));
    }

    public static CompletableFuture<Void> removeBrokenPetsAsync(Path path, List<String> pets) {
        return edit(path, petList -> petList.removeAll(pets));
    }

    /**
     * Loads the list, changes it and saves it, after the last edit's save.
     */
    private static synchronized CompletableFuture<Void> edit(Path path, Consumer<List<String>> change) {
        // The method is synchronized so two callers cannot both chain onto the same lastEdit;
        // without that both would load the same list and one change would be lost.
        return lastEdit = lastEdit.thenCompose(v -> loadPetAsync(path))
                .thenCompose(petList -> {
                    change.accept(petList);
                    return savePetAsync(path, petList);
                });
    }

    private static CompletableFuture<Void> savePetAsync(Path path, List<String> pets) {
        return CompletableFuture.runAsync(() -> {
            try {
                Files.createDirectories(path.getParent());
                // The old file is deleted first because CREATE alone writes from the start without
                // truncating, which would leave stale lines behind when the new list is shorter.
                if (path.toFile().exists()) {
                    Files.delete(path);
                }
                Files.write(path, pets, StandardOpenOption.CREATE);
            } catch (IOException e) {
                // I/O errors are printed, not rethrown, so the returned future still completes
                // normally.
                e.printStackTrace();
            }
        }, EXECUTOR_SERVICE);
    }

    public static void saveOldPet(Path path, String entityTypeId) {
        try {
            List<String> petList;

            if (Files.exists(path)) {
                petList = Files.readAllLines(path);
            } else {
                Files.createDirectories(path.getParent());
                petList = new ArrayList<>();
            }

            if(petList.contains(entityTypeId))return;
            petList.add(entityTypeId);
            Files.write(path, petList, StandardOpenOption.CREATE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the pet in its owner's list under the world's data/pets folder, once.
     */
    public static void saveOldPet(String petUUID, String ownerUUID, ServerLevel level) {
        saveOldPet(level.m_7654_().m_129843_(new LevelResource("data/pets")).resolve(ownerUUID + ".pets"), petUUID);
    }

    public static CompletableFuture<List<String>> loadPetAsync(Path path) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                if (Files.exists(path)) {
                    return Files.readAllLines(path);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A missing file or a read error both give an empty list, so the first edit for a
            // player starts from nothing.
            return new ArrayList<>();
        }, EXECUTOR_SERVICE);
    }

}
