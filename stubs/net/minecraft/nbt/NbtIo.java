// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.NbtIo: writes and reads tags as bytes (used by FriendlyByteBuf).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo {
	public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException {
		writeTag(tag, out);
	}

	public static CompoundTag m_128928_(DataInput in) throws IOException {
		// Any root type other than compound gives null and leaves the payload unread, where
		// Minecraft throws an IOException.
		return in.readByte() == Tag.TAG_COMPOUND ? (CompoundTag) readPayload(Tag.TAG_COMPOUND, in) : null;
	}

	/** Type byte, then the payload. */
	public static void writeTag(Tag t, DataOutput out) throws IOException {
		// No name string follows the type byte, where Minecraft writes an empty name at that
		// point.
		out.writeByte(t.m_7060_());
		writePayload(t, out);
	}

	private static void writePayload(Tag t, DataOutput out) throws IOException {
		if (t instanceof CompoundTag c) {
			for (String k : c.m_128431_()) {
				Tag v = c.m_128423_(k);
				out.writeByte(v.m_7060_());
				out.writeUTF(k);
				writePayload(v, out);
			}
			out.writeByte(Tag.TAG_END);
		} else if (t instanceof ListTag l) {
			out.writeByte(l.m_7264_());
			out.writeInt(l.size());
			for (Tag e : l)
				writePayload(e, out);
		} else if (t instanceof StringTag) {
			out.writeUTF(t.m_7916_());
		} else {
			NumericTag n = (NumericTag) t;
			switch (t.m_7060_()) {
				case Tag.TAG_BYTE -> out.writeByte(n.m_7063_());
				case Tag.TAG_SHORT -> out.writeShort(n.m_7053_());
				case Tag.TAG_INT -> out.writeInt(n.m_7046_());
				case Tag.TAG_LONG -> out.writeLong(n.m_7047_());
				case Tag.TAG_FLOAT -> out.writeFloat(n.m_7057_());
				default -> out.writeDouble(n.m_7061_());
			}
		}
	}

	private static Tag readPayload(byte type, DataInput in) throws IOException {
		switch (type) {
			case Tag.TAG_COMPOUND: {
				CompoundTag c = new CompoundTag();
				byte t;
				while ((t = in.readByte()) != Tag.TAG_END) {
					String k = in.readUTF();
					c.m_128365_(k, readPayload(t, in));
				}
				return c;
			}
			case Tag.TAG_LIST: {
				byte et = in.readByte();
				int n = in.readInt();
				ListTag l = new ListTag();
				for (int i = 0; i < n; i++)
					l.add(readPayload(et, in));
				return l;
			}
			case Tag.TAG_STRING:
				return StringTag.m_129297_(in.readUTF());
			case Tag.TAG_BYTE:
				return ByteTag.m_128266_(in.readByte());
			case Tag.TAG_SHORT:
				return ShortTag.m_129258_(in.readShort());
			case Tag.TAG_INT:
				return IntTag.m_128679_(in.readInt());
			case Tag.TAG_LONG:
				return LongTag.m_128882_(in.readLong());
			case Tag.TAG_FLOAT:
				return FloatTag.m_128566_(in.readFloat());
			case Tag.TAG_DOUBLE:
				return DoubleTag.m_128500_(in.readDouble());
			// Array tags end up here, though Minecraft reads them.
			default:
				throw new IOException("Unknown tag type " + type);
		}
	}
}
