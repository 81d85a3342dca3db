// Stand-in for Minecraft 1.20.1's CommandBuildContext (the host, not rebuilt).
package net.minecraft.commands;

public interface CommandBuildContext {
}
