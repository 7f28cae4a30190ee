/*
 * Holds a short index. getValue resolves it through the class file's getUtf8Text, so the value is
 * text looked up at read time, not the number itself. writeTo emits the type byte from typeCode,
 * 8, then the index as two big-endian bytes. hashCode is the index itself, and equality depends on
 * whether ClassFile.getHooks() returns null.
 */
package org.alvenex;

import com.BasePanel;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

class ShortTag extends ValueTag {
	private final short value;

	ShortTag(short value) {
		this.value = value;
	}

	@Override
	public Object getValue(ClassFile cr) {
		return cr.getUtf8Text(value);
	}

	@Override
	public boolean isDynamic() {
		return false;
	}

	@Override
	public void writeTo(DataOutputStream out) throws IOException {
		// typeCode is a long, so it is narrowed to int here, and writeByte keeps only its low
		// eight bits.
		out.writeByte((int) typeCode);
		out.writeShort(value);
	}

	@Override
	public int hashCode() {
		// The short widens to int with its sign, so a negative index hashes to a negative number.
		return value;
	}

	@Override
	public boolean equals(@Nullable Object object) {
		BasePanel[] hooks = ClassFile.getHooks();
		if (object instanceof ShortTag) {
			boolean val = ((ShortTag) object).value == value;
			if(hooks == null) {
				return val;
			}
		}
		return hooks != null && object instanceof ShortTag;
	}

  @Override
  public String toString() {
    // Shows the raw index, not the text it resolves to.
    return prefix + value + "";
  }

  private static final long typeCode = 8;

  private static final String prefix;

  static {
    // XOR-decodes the prefix text
    char[] chars = "".toCharArray();
    int index = 0;
    do {
      int key;
      switch (index % 7) {
        case 0:
          key = 64;
          break;
        case 1:
          key = 33;
          break;
        case 2:
          key = 77;
          break;
        case 3:
          key = 105;
          break;
        case 4:
          key = 39;
          break;
        case 5:
          key = 48;
          break;
        default:
          key = 112;
          break;
      }
      chars[index] = (char) (chars[index] ^ (102 ^ key));
    } while (++index < chars.length);
    prefix = new String(chars).intern();
  }
}
