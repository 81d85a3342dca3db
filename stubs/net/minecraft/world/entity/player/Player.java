// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = new EntityType<>("minecraft:player", null, 0.6f, 1.8f);
    private final GameProfile profile;
    public Inventory f_36093_ = new Inventory();
    public int f_36078_;
    protected Player(Level level, GameProfile profile) { super(TYPE, level); this.profile = profile; m_20084_(profile.getId()); m_6593_(Component.m_237113_(profile.getName())); }
    public GameProfile m_36316_() { return profile; }
    public Inventory m_150109_() { return f_36093_; }
    public boolean m_36356_(ItemStack stack) { return f_36093_.m_36054_(stack); }
    public void m_6749_(int levels) { f_36078_ = Math.max(0, f_36078_ + levels); }
    public boolean m_7578_() { return false; }
    public abstract boolean m_7500_();
    public abstract void m_5661_(Component message, boolean actionBar);
}
