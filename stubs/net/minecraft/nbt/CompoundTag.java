// Stand-in of the host's class, not the real one.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Strings, ints and nested compounds by key; a missing key reads as "", 0 or an empty compound. */
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public int m_128451_(String key) {
		return values.get(key) instanceof Integer i ? i : 0;
	}

	public Tag m_128365_(String key, Tag value) {
		values.put(key, value);
		// Gives back the tag just stored; vanilla gives back the one it replaced, or null.
		return value;
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}

	/** Each entry as a type (1 string, 2 int, 3 compound), its key and its value; 0 ends the tag. */
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			// These type bytes are not vanilla NBT's, which uses 8 for strings, 3 for ints and 10
			// for compounds, so the bytes are not readable as vanilla NBT.
			out.writeByte(value instanceof String ? 1 : value instanceof Integer ? 2 : 3);
			out.writeUTF(entry.getKey());
			if (value instanceof String s)
				out.writeUTF(s);
			else if (value instanceof Integer i)
				out.writeInt(i);
			else
				((CompoundTag) value).write(out);
		}
		out.writeByte(0);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int type; (type = in.readByte()) != 0;) {
			String key = in.readUTF();
			tag.values.put(key, type == 1 ? in.readUTF() : type == 2 ? (Object) in.readInt() : read(in));
		}
		return tag;
	}

	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	public int hashCode() {
		return values.hashCode();
	}

	public String toString() {
		return values.toString();
	}
}
