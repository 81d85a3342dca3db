// Stand-in for Minecraft's Tag.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
    byte f_178203_ = 10;
    default TagType<?> m_6458_() { return new TagType<>(getClass().getSimpleName()); }
}
