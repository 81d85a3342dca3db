// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final ByteBuf buf;
    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }
    public ByteBuf writeInt(int v) { return buf.writeInt(v); }
    public int readInt() { return buf.readInt(); }
    public ByteBuf writeFloat(float v) { return buf.writeFloat(v); }
    public float readFloat() { return buf.readFloat(); }
    public FriendlyByteBuf m_130077_(UUID u) { buf.writeLong(u.getMostSignificantBits()).writeLong(u.getLeastSignificantBits()); return this; }
    public UUID m_130259_() { return new UUID(buf.readLong(), buf.readLong()); }
    /**
     * Prefixes a 4-byte int length, not Minecraft's VarInt.
     */
    public FriendlyByteBuf m_130070_(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); buf.writeInt(b.length).writeBytes(b); return this; }
    public String m_130277_() { byte[] b = new byte[buf.readInt()]; buf.readBytes(b); return new String(b, StandardCharsets.UTF_8); }
    /**
     * Writes the full saved tag via Java serialization, not Minecraft's item wire format.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        try { NbtIo.m_128941_(stack.m_41739_(new CompoundTag()), new ByteBufOutputStream(buf)); } catch (IOException e) { throw new UncheckedIOException(e); }
        return this;
    }
    public ItemStack m_130267_() {
        try { return ItemStack.m_41712_(NbtIo.m_128928_(new ByteBufInputStream(buf))); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
