// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import com.Polarice3.Goety.common.entities.neutral.Owned;
import com.starfish_studios.hamsters.entity.Hamster;
import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import ru.xishnikus.thedawnera.common.entity.entity.base.BaseAnimal;

public class EntityType<T extends Entity> {
    /**
     * Types register themselves here on construction; Minecraft looks them up in its entity
     * registry.
     */
    private static final Map<ResourceLocation, EntityType<?>> BY_ID = new HashMap<>();
    public static final EntityType<TamableAnimal> WOLF = new EntityType<>("minecraft:wolf", TamableAnimal::new, 0.6f, 0.85f);
    public static final EntityType<TamableAnimal> CAT = new EntityType<>("minecraft:cat", TamableAnimal::new, 0.6f, 0.7f);
    public static final EntityType<TamableAnimal> PARROT = new EntityType<>("minecraft:parrot", TamableAnimal::new, 0.5f, 0.9f);
    public static final EntityType<Hamster> HAMSTER = new EntityType<>("hamsters:hamster", Hamster::new, 0.5f, 0.5f);
    public static final EntityType<BaseAnimal> DAWN_ANIMAL = new EntityType<>("thedawnera:animal", BaseAnimal::new, 1.2f, 1.6f);
    public static final EntityType<Owned> GOETY_SERVANT = new EntityType<>("goety:servant", Owned::new, 0.6f, 1.95f);
    private final ResourceLocation id;
    private final BiFunction<EntityType<T>, Level, T> factory;
    final float width, height;
    public EntityType(String id, BiFunction<EntityType<T>, Level, T> factory, float width, float height) {
        this.id = new ResourceLocation(id); this.factory = factory; this.width = width; this.height = height;
        BY_ID.put(this.id, this);
    }
    public static ResourceLocation m_20613_(EntityType<?> type) { return type.id; }
    public static Optional<EntityType<?>> m_20632_(String id) { return Optional.ofNullable(BY_ID.get(new ResourceLocation(id))); }
    public T m_20615_(Level level) { return factory == null ? null : factory.apply(this, level); }
}
