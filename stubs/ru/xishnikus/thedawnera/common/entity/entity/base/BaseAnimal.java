// Stand-in for The Dawn Era's BaseAnimal.
package ru.xishnikus.thedawnera.common.entity.entity.base;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class BaseAnimal extends Animal {
    private UUID owner;
    public BaseAnimal(EntityType<? extends BaseAnimal> type, Level level) { super(type, level); }
    public boolean isTamed() { return owner != null; }
    public boolean isOwner(LivingEntity entity) { return entity.m_20148_().equals(owner); }
    public LivingEntity getOwner() { return owner == null ? null : m_9236_().m_46003_(owner); }
    public UUID getOwnerUUID() { return owner; }
    public void setOwnerUUID(UUID owner) { this.owner = owner; }
    protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); if (owner != null) tag.m_128362_("Owner", owner); }
    protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); owner = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null; }
}
