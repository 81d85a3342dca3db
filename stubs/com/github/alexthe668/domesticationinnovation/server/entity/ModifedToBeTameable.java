// Stand-in for Domestication Innovation's ModifedToBeTameable (another mod, not rebuilt).
package com.github.alexthe668.domesticationinnovation.server.entity;

import java.util.UUID;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;

public interface ModifedToBeTameable extends OwnableEntity {
    boolean isTame();
    UUID getTameOwnerUUID();
    void setTameOwnerUUID(UUID owner);
    LivingEntity getTameOwner();
}
