// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    public enum RemovalReason { KILLED, DISCARDED }
    private final EntityType<?> type;
    private Level level;
    private UUID uuid = UUID.randomUUID();
    private Component customName;
    private boolean removed;
    private double x, y, z;
    public float f_19789_, f_19859_, f_19860_, yRot, xRot;
    public double f_19854_, f_19856_;
    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public UUID m_20148_() { return uuid; }
    public void m_20084_(UUID uuid) { this.uuid = uuid; }
    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public MinecraftServer m_20194_() { return level.m_7654_(); }
    public float m_20205_() { return type.width; }
    public float m_20206_() { return type.height; }
    public AABB m_20191_() { return new AABB(x - m_20205_() / 2, y, z - m_20205_() / 2, x + m_20205_() / 2, y + m_20206_(), z + m_20205_() / 2); }
    /**
     * Without a custom name, gives the type id, where Minecraft gives the type's translated name.
     */
    public Component m_5446_() { return customName != null ? customName : Component.m_237113_(EntityType.m_20613_(type).toString()); }
    public void m_6593_(Component name) { customName = name; }
    public float m_20270_(Entity e) { return (float) Math.sqrt((x - e.x) * (x - e.x) + (y - e.y) * (y - e.y) + (z - e.z) * (z - e.z)); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_146922_(float r) { yRot = r; }
    public void m_146926_(float r) { xRot = r; }
    public void m_142687_(RemovalReason reason) { removed = true; level.entities.remove(this); }
    public void m_146912_() { removed = false; }
    public boolean m_213877_() { return removed; }
    public boolean m_6084_() { return !removed; }
    /**
     * Records the sound instead of playing it.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { Minecraft.m_91087_().shown.add("[sound] " + sound.location()); }
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128362_("UUID", uuid);
        // Position goes under X, Y and Z, where Minecraft uses one Pos list.
        tag.m_128347_("X", x); tag.m_128347_("Y", y); tag.m_128347_("Z", z);
        // The name is saved as plain text, not as Minecraft's JSON.
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        m_7380_(tag);
        return tag;
    }
    public void m_20258_(CompoundTag tag) {
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
        if (tag.m_128441_("CustomName")) customName = Component.m_237113_(tag.m_128461_("CustomName"));
        m_7378_(tag);
    }
    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}
}
