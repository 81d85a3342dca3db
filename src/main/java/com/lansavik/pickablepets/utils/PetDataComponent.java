/*
 * Wraps a compound tag of saved entity data with a version number, attached to a pet item stack as
 * a data component. CODEC stores just the tag and STREAM_CODEC sends the tag then the version;
 * createItemStack and fromPet build a component from a live entity, and get reads one back, first
 * upgrading an older stack through CachedPets and attaching an empty component if none results.
 */
package com.lansavik.pickablepets.utils;

import com.mojang.serialization.Codec;
import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.items.PetItem;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9334;

public class PetDataComponent {

    /**
     * Encoding keeps only the tag, so on decode fromTag gives version 2 unless the tag itself
     * holds a VERSION key.
     */
    public static final Codec<PetDataComponent> CODEC = class_2487.field_25128.xmap(PetDataComponent::fromTag, comp -> comp.tag);
    public static final class_9139<class_9129, PetDataComponent> STREAM_CODEC = new class_9139<>() {
        @Override
        public PetDataComponent decode(class_9129 byteBuf) {
            return new PetDataComponent(byteBuf.method_10798(), byteBuf.readInt());
        }

        @Override
        public void encode(class_9129 byteBuf, PetDataComponent petDataComponent) {
            // Decode reads in the same order, tag then int, so the two sides must change together.
            byteBuf.method_10794(petDataComponent.tag);
            byteBuf.method_53002(petDataComponent.version);
        }
    };
    private final int version;
    private final class_2487 tag;

    public PetDataComponent(class_2487 tag, int version) {
        this.tag = tag;
        this.version = version;
    }

    public class_2487 getTag() {
        return this.tag;
    }

    public static PetDataComponent fromPet(class_1309 livingEntity) {
        class_2487 tag = new class_2487();
        livingEntity.method_5647(tag);
        return new PetDataComponent(tag, 2);
    }

    public static PetDataComponent fromTag(class_2487 tag) {
        if (!tag.method_10545("VERSION")) return new PetDataComponent(tag, 2);

        int version = tag.method_10550("VERSION").get();
        // VERSION is removed from the passed tag itself, so the kept tag holds only pet data.
        tag.method_10551("VERSION");
        return new PetDataComponent(tag, version);
    }

    public static PetDataComponent get(class_1799 stack, class_1937 level) {
        if (!(stack.method_7909() instanceof PetItem)) return null;

        // A stack without the component is replaced by what CachedPets.updateFromPreData returns,
        // and the rest of the method works on that stack.
        if(!stack.method_57826(PPRegistry.PET_DATA_COMPONENT.get()))
            stack = CachedPets.updateFromPreData(stack, level);

        PetDataComponent petDataComponent = stack.method_58694(PPRegistry.PET_DATA_COMPONENT.get());

        if (petDataComponent == null) {
            petDataComponent = new PetDataComponent(new class_2487(), 2);
            stack.method_57379(PPRegistry.PET_DATA_COMPONENT.get(), petDataComponent);
        }

        return petDataComponent;
    }

    public static class_1799 createItemStack(class_1309 livingEntity) {
        class_1799 stack = new class_1799(PPRegistry.PET_ITEM.get());
        class_2487 tag = new class_2487();
        livingEntity.method_5647(tag);

        // The component holds this same tag, so pet_type put in after this line still ends up in
        // it.
        PetDataComponent newData = new PetDataComponent(tag, 2);

        String keyName = class_1299.method_5890(livingEntity.method_5864()).toString();
        tag.method_10582("pet_type", keyName);

        if (livingEntity.method_16914())
            stack.method_57379(class_9334.field_49631, livingEntity.method_5797());

        stack.method_57379(PPRegistry.PET_DATA_COMPONENT.get(), newData);

        return stack;
    }

    private static void update(class_1799 stack, class_1937 level) {
        if (level.field_9236) return;

        PetDataComponent data = stack.method_58694(PPRegistry.PET_DATA_COMPONENT.get());

        if (data.version == 2) return;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is that of Object, so two components with equal tags and versions are still
        // unequal.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
