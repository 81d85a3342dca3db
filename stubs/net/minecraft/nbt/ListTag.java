// Stand-in for Minecraft 1.20.1's ListTag (the host, not rebuilt).
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
}
