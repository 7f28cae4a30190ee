/*
 * Holds a float constant. getValue returns it boxed without using the class file passed in.
 * writeTo emits type byte 4 followed by the float's four bytes, big-endian as DataOutputStream
 * writes them. Hashing uses the float's bit pattern, and equality depends on whether
 * ClassFile.getHooks() returns null.
 */
package org.alvenex;

import com.BasePanel;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

class FloatTag extends ValueTag {
	private final float value;
	private static final String prefix;

	static {
		// XOR-decodes the prefix text
		char[] chars = "".toCharArray();
		int index = 0;
		do {
			int key;
			switch (index % 7) {
				case 0:
					key = 43;
					break;
				case 1:
					key = 18;
					break;
				case 2:
					key = 102;
					break;
				case 3:
					key = 120;
					break;
				case 4:
					key = 106;
					break;
				case 5:
					key = 17;
					break;
				default:
					key = 115;
					break;
			}
			chars[index] = (char) (chars[index] ^ (49 ^ key));
		} while (++index < chars.length);
		prefix = new String(chars).intern();
	}

	FloatTag(float value) {
		this.value = value;
	}

	@Override
	public Object getValue(ClassFile cr) {
		// The ClassFile argument is ignored, and the float is autoboxed to a Float.
		return value;
	}

	@Override
	public boolean isDynamic() {
		return false;
	}

	@Override
	public void writeTo(DataOutputStream out) throws IOException {
		out.writeByte(4);
		out.writeFloat(value);
	}

	@Override
	public int hashCode() {
		return Float.floatToIntBits(value);
	}

	@Override
	public boolean equals(@Nullable Object object) {
		BasePanel[] hooks = ClassFile.getHooks();
		if (object instanceof FloatTag) {
			boolean val = ((FloatTag) object).value == value;
			// The value comparison decides the result only when no hooks are set.
			if(hooks == null) {
				return val;
			}
		}
		return hooks != null && object instanceof FloatTag;
	}

	@Override
	public String toString() {
		return prefix + value + "";
	}

}
