// Stand-in for Minecraft's AbstractHorse.
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Animal implements OwnableEntity {
    private UUID owner;
    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }
    public UUID m_21805_() { return owner; }
    /**
     * The owner is not saved or loaded here, unlike Minecraft.
     */
    public void m_30586_(UUID owner) { this.owner = owner; }
}
