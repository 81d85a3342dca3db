// Stand-in for Minecraft 1.20.1's ProfilerFiller.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    void m_7238_();
}
