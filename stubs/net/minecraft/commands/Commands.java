// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;

public class Commands {
    public enum CommandSelection { ALL, DEDICATED, INTEGRATED }
    public final CommandDispatcher<CommandSourceStack> f_82090_ = new CommandDispatcher<>();
    /**
     * Registers no vanilla commands, so the dispatcher starts empty.
     */
    public Commands(CommandSelection selection, CommandBuildContext context) {}
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new LiteralArgumentBuilder<>(name); }
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }
}
