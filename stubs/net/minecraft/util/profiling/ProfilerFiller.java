// Stand-in for Minecraft 1.20.1's ProfilerFiller (the host, not rebuilt).
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    void m_7238_();
}
