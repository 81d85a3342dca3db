// Stand-in for Minecraft's BlockPosArgument.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument implements ArgumentType<BlockPos> {
    public static BlockPosArgument m_118239_() { return new BlockPosArgument(); }
    public static BlockPos m_118242_(CommandContext<CommandSourceStack> context, String name) { return context.getArgument(name, BlockPos.class); }
    /**
     * Takes no relative ~ or ^ coordinates, unlike Minecraft.
     */
    public BlockPos parse(StringReader reader) { return new BlockPos(reader.readInt(), reader.readInt(), reader.readInt()); }
}
