// Stand-in for Minecraft's OwnableEntity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;

public interface OwnableEntity {
    UUID m_21805_();
    Level m_9236_();
    default LivingEntity m_269323_() { return m_21805_() == null ? null : m_9236_().m_46003_(m_21805_()); }
}
