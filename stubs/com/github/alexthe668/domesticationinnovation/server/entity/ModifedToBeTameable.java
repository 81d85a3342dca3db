// Stand-in for Domestication Innovation's ModifedToBeTameable.
package com.github.alexthe668.domesticationinnovation.server.entity;

import java.util.UUID;
import net.minecraft.world.entity.*;

public interface ModifedToBeTameable extends OwnableEntity {
    boolean isTame();
    UUID getTameOwnerUUID();
    void setTameOwnerUUID(UUID owner);
    LivingEntity getTameOwner();
}
