// Stand-in for Minecraft's Tag.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
    default TagType<?> m_6458_() { return new TagType<>(getClass().getSimpleName()); }
}
