// Stand-in for Goety's Owned.
package com.Polarice3.Goety.common.entities.neutral;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Owned extends PathfinderMob implements OwnableEntity {
    private UUID owner;
    public Owned(EntityType<? extends Owned> type, Level level) { super(type, level); }
    public UUID m_21805_() { return owner; }
    public void setTrueOwner(LivingEntity owner) { this.owner = owner == null ? null : owner.m_20148_(); }
    protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); if (owner != null) tag.m_128362_("Owner", owner); }
    protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); owner = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null; }
}
