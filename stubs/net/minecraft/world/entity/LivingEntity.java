// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import dev.architectury.event.events.common.EntityEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes = new AttributeMap();
    private float health = 20;
    private boolean sleeping;
    public float f_20883_, f_20884_, f_20885_, f_20886_, f_20921_, speed;
    public int f_20919_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public AttributeMap m_21204_() { return attributes; }
    public void m_7910_(float speed) { this.speed = speed; }
    public boolean m_6162_() { return false; }
    public boolean m_5803_() { return sleeping; }
    /**
     * Only sets the flag; the position is ignored.
     */
    public void m_5802_(BlockPos pos) { sleeping = true; }
    public float m_6100_() { return 1; }
    public float m_21223_() { return health; }
    /**
     * Capped only above; Minecraft also clamps below at zero.
     */
    public void m_21153_(float health) { this.health = Math.min(health, m_21233_()); }
    public float m_21233_() { return (float) attributes.get("generic.max_health", 20); }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    public void m_6074_() { health = 0; m_6667_(new DamageSource()); }
    /**
     * Removes the entity at once; Minecraft removes it after the death animation.
     */
    public void m_6667_(DamageSource source) { EntityEvent.LIVING_DEATH.invoker().die(this, source); m_142687_(RemovalReason.KILLED); }
    protected void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); tag.m_128379_("Sleeping", sleeping); tag.m_128365_("Attributes", attributes.m_22180_()); }
    protected void m_7378_(CompoundTag tag) {
        attributes.m_22168_(tag.m_128437_("Attributes", 10));
        health = tag.m_128457_("Health");
        sleeping = tag.m_128471_("Sleeping");
    }
}
