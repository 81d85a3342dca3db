// Stand-in for Minecraft's NbtIo.
package net.minecraft.nbt;

import java.io.*;
import java.util.zip.*;

public class NbtIo {
    public static void m_128944_(CompoundTag tag, File file) throws IOException { m_128941_(tag, new GZIPOutputStream(new FileOutputStream(file))); }
    public static CompoundTag m_128937_(File file) throws IOException { return m_128928_(new GZIPInputStream(new FileInputStream(file))); }
    /**
     * Uses Java serialization, not the NBT format, and closes the stream afterwards.
     */
    public static void m_128941_(CompoundTag tag, OutputStream out) throws IOException { try (var o = new ObjectOutputStream(out)) { o.writeObject(tag); } }
    public static CompoundTag m_128928_(InputStream in) throws IOException {
        try (var i = new ObjectInputStream(in)) { return (CompoundTag) i.readObject(); } catch (ClassNotFoundException e) { throw new IOException(e); }
    }
}
