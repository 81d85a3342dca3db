// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> roots = new HashMap<>();
    public void register(LiteralArgumentBuilder<S> command) { roots.put(command.literal, command); }
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        ArgumentBuilder<S, ?> node = roots.get(reader.readUnquotedString());
        Map<String, Object> arguments = new HashMap<>();
        while (node != null && node.requirement.test(source) && reader.canRead()) {
            ArgumentBuilder<S, ?> next = null;
            // Only argument children are followed here, and a failed parse throws at once;
            // Brigadier also follows literal children and tries other branches.
            for (ArgumentBuilder<S, ?> child : node.children) if (child instanceof RequiredArgumentBuilder<?, ?> arg) {
                try { arguments.put(arg.name, arg.type.parse(reader)); next = child; break; } catch (RuntimeException e) { throw new CommandSyntaxException("Invalid argument " + arg.name); }
            }
            node = next;
        }
        if (node == null || !node.requirement.test(source) || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
