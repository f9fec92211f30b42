// Stand-in for Minecraft 1.20.1's net.minecraft.network.FriendlyByteBuf: the game's codecs over a Netty ByteBuf (wrapped).
package net.minecraft.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf() {
		this(Unpooled.buffer());
	}

	public ByteBuf unwrap() {
		return source;
	}

	// Netty's ByteBuf members that the mod calls
	public FriendlyByteBuf writeInt(int v) {
		source.writeInt(v);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeLong(long v) {
		source.writeLong(v);
		return this;
	}

	public long readLong() {
		return source.readLong();
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		source.writeBoolean(v);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeByte(int v) {
		source.writeByte(v);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public short readUnsignedByte() {
		return source.readUnsignedByte();
	}

	public FriendlyByteBuf writeShort(int v) {
		source.writeShort(v);
		return this;
	}

	public short readShort() {
		return source.readShort();
	}

	public FriendlyByteBuf writeFloat(float v) {
		source.writeFloat(v);
		return this;
	}

	public float readFloat() {
		return source.readFloat();
	}

	public FriendlyByteBuf writeDouble(double v) {
		source.writeDouble(v);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public FriendlyByteBuf writeBytes(byte[] b) {
		source.writeBytes(b);
		return this;
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	// The game's codecs
	public FriendlyByteBuf m_130130_(int v) {
		while ((v & ~0x7F) != 0) {
			source.writeByte(v & 0x7F | 0x80);
			v >>>= 7;
		}
		source.writeByte(v);
		return this;
	}

	/**
	 * This stub has no length limit and keeps reading while the high bit is set; the game throws
	 * once a VarInt runs past five bytes.
	 */
	public int m_130242_() {
		int v = 0, shift = 0;
		byte b;
		do {
			b = source.readByte();
			v |= (b & 0x7F) << shift;
			shift += 7;
		} while ((b & 0x80) != 0);
		return v;
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeLong(pos.m_121878_());
		return this;
	}

	public BlockPos m_130135_() {
		return BlockPos.m_122022_(source.readLong());
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return m_130064_(pos);
	}

	public FriendlyByteBuf m_130070_(String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		m_130130_(b.length);
		source.writeBytes(b);
		return this;
	}

	/**
	 * The max argument is ignored here; the game throws when the string read is longer than max.
	 */
	public String m_130136_(int max) {
		return m_130277_();
	}

	public String m_130277_() {
		byte[] b = new byte[m_130242_()];
		source.readBytes(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	/**
	 * A boolean flag goes first in this stub; the game writes no flag, only a single zero byte for
	 * a null tag, so the two wire forms differ.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		source.writeBoolean(tag != null);
		if (tag != null) {
			try {
				NbtIo.m_128941_(tag, new ByteBufOutputStream(source));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return this;
	}

	public CompoundTag m_130260_() {
		if (!source.readBoolean())
			return null;
		try {
			return NbtIo.m_128928_(new ByteBufInputStream(source));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public CompoundTag m_130261_() {
		return m_130260_();
	}

	public FriendlyByteBuf m_130077_(UUID id) {
		source.writeLong(id.getMostSignificantBits());
		source.writeLong(id.getLeastSignificantBits());
		return this;
	}

	public UUID m_130259_() {
		return new UUID(source.readLong(), source.readLong());
	}

	public FriendlyByteBuf m_130085_(ResourceLocation id) {
		return m_130070_(id.toString());
	}

	public ResourceLocation m_130281_() {
		return new ResourceLocation(m_130277_());
	}

	public FriendlyByteBuf m_130068_(Enum<?> e) {
		return m_130130_(e.ordinal());
	}

	public <T extends Enum<T>> T m_130066_(Class<T> type) {
		return type.getEnumConstants()[m_130242_()];
	}

	/** Item stacks go as their saved NBT. */
	public FriendlyByteBuf m_130055_(ItemStack stack) {
		return m_130079_(stack.m_41739_(new CompoundTag()));
	}

	public ItemStack m_130267_() {
		return ItemStack.m_41712_(m_130260_());
	}

	/** Components go as: translatable flag, text or key, arguments (as components), siblings. */
	public FriendlyByteBuf m_130083_(Component c) {
		MutableComponent m = c instanceof MutableComponent mc ? mc : Component.m_237113_(c.getString());
		writeBoolean(m.isTranslatable());
		m_130070_(m.text());
		m_130130_(m.args().length);
		for (Object a : m.args())
			m_130083_(a instanceof Component ac ? ac : Component.m_237113_(String.valueOf(a)));
		m_130130_(m.m_7360_().size());
		for (Component s : m.m_7360_())
			m_130083_(s);
		return this;
	}

	public Component m_130238_() {
		boolean tr = readBoolean();
		String text = m_130277_();
		Object[] args = new Object[m_130242_()];
		for (int i = 0; i < args.length; i++)
			args[i] = m_130238_();
		MutableComponent m = tr ? Component.m_237110_(text, args) : Component.m_237113_(text);
		for (int n = m_130242_(); n > 0; n--)
			m.m_7220_(m_130238_());
		return m;
	}
}
