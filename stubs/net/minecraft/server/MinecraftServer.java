// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.Executor;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer implements Executor {
    private final Path worldFolder;
    private final ServerLevel level = new ServerLevel(this);
    private final PlayerList players = new PlayerList();
    private final Commands commands = new Commands(Commands.CommandSelection.INTEGRATED, null);
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public MinecraftServer(Path worldFolder) { this.worldFolder = worldFolder; }
    public Path m_129843_(LevelResource resource) { return worldFolder.resolve(resource.id()); }
    public ServerLevel m_129783_() { return level; }
    public PlayerList m_6846_() { return players; }
    public Commands m_129892_() { return commands; }
    /**
     * Only queues the task; nothing runs until runAllTasks is called.
     */
    public synchronized void execute(Runnable task) { tasks.add(task); }
    /**
     * Not in Minecraft; runs queued tasks on the calling thread.
     */
    public void runAllTasks() { Runnable task; while ((task = next()) != null) task.run(); }
    private synchronized Runnable next() { return tasks.poll(); }
}
