/*
 * Represents a one-byte entry. writeEntry emits a single zero byte, which matches the size of 1
 * that getSize reports. Equality is identity, so an instance equals only itself, and every
 * instance hashes to 0. toString returns a fixed prefix text that the static initializer builds
 * once.
 */
package org.alvenex;

import java.io.DataOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

/**
 * Tag written as a single zero byte.
 */
class EndTag implements TagEntry {

    @Override
    public int getSize() {
        // Must stay in step with writeEntry, which writes exactly one byte.
        return 1;
    }

    @Override
    public void writeEntry(DataOutputStream out) throws IOException {
        out.writeByte(0);
    }
    
    @Override
    public String toString() {
        return prefix;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with identity equality, because equal objects are the
        // same instance and so share 0.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        return object == this;
    }
    
    /**
     * Assigned and interned by the static block below, and returned unchanged by toString.
     */
    private static final String prefix;

    static {
        // XOR-decodes the text
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 1;
                    break;
                case 1:
                    key = 72;
                    break;
                case 2:
                    key = 51;
                    break;
                case 3:
                    key = 54;
                    break;
                case 4:
                    key = 67;
                    break;
                case 5:
                    key = 30;
                    break;
                default:
                    key = 29;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (114 ^ key));
        } while (++index < chars.length);
        prefix = new String(chars).intern();
    }
}
