// Stand-in for Minecraft 1.20.1's CommandBuildContext.
package net.minecraft.commands;

public interface CommandBuildContext {
}
