/*
 * Holds a path as prefix parts plus a trailing string, either parsed from a marked literal or
 * built directly, and gives value equality, a rendering and a prepend operation. Parsing and
 * toString compare against single characters fetched through decodeInt. decodeInt reads a long
 * table that the static initializer fills once, and caches each decoded int. The parts array is
 * public and mutable, so equality and hashing follow its current contents.
 */
package org.pelritra;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.CodecException;
import org.jetbrains.annotations.Nullable;

public class PathSpec {

    public String[] parts;
    public String tail;

    /**
     * Takes the tail first and the parts second. The array is stored by reference, not copied.
     */
    public PathSpec(String relative, String[] parts) {
        this.parts = parts;
        this.tail = relative;
    }

    private static final String separators;
    private static final long[] encodedInts;
    private static final Integer[] decodedInts;
    static {
        // Builds the separator set by XOR-ing each character with a mask chosen by its position
        // modulo 7. It then unpacks each eight-character chunk of the data strings big-endian into
        // a long and XORs it with a fixed key. Any failure is rethrown unchecked through
        // sneakyThrow.
        try {
            final char[] chars = "".toCharArray();
            int i = 0;
            do {
                int mask;
                switch (i % 7) {
                    case 0 :
                        mask = 48;
                        break;
                    case 1 :
                        mask = 87;
                        break;
                    case 2 :
                        mask = 109;
                        break;
                    case 3 :
                        mask = 78;
                        break;
                    case 4 :
                        mask = 24;
                        break;
                    case 5 :
                        mask = 77;
                        break;
                    default :
                        mask = 110;
                }
                chars[i] = (char) (chars[i] ^ (38 ^ mask));
                i++;
            } while (i < chars.length);
            separators = new String(chars).intern();

            long key = 8320541840719012473L;
            long[] values = new long[6];
            int index = 0;
            for (String data : new String[] { "", "" }) {
                int offset = 0;
                do {
                    byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                    offset += 8;
                    long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                    values[index++] = value ^ key;
                } while (offset < data.length());
            }
            encodedInts = values;
            decodedInts = new Integer[6];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The literal must start with an opening marker; parts are then read until a closing marker. A
     * part ends just past a separator character, or runs from a start character to the next end
     * character. An escape character stays in the part and scanning goes on. Any other character,
     * or a missing opening marker, raises CodecException. Running off the end raises
     * StringIndexOutOfBoundsException from charAt.
     */
    public PathSpec(String literal) {
        if (literal.charAt(0) != decodeInt(8072, 6649308916854954894L)) {
            throw new CodecException();
        }
        int offset = 1;
        List<String> list = new ArrayList<>();
        int start = offset;
        // The closing marker is only checked at part boundaries, so one inside a bracketed run
        // does not end the parts.
        while (literal.charAt(offset) != decodeInt(26728, 8381722092884618346L)) {
            while (true) {
                if (literal.charAt(offset) == decodeInt(1123, 2873471533016645732L)) {
                    // the escape character itself is skipped
                    offset++;
                    continue;
                }
                if (separators.indexOf(literal.charAt(offset)) != -1) {
                    offset++;
                    break;
                }
                if (literal.charAt(offset) == decodeInt(20085, 2986755066369854070L)) {
                    offset++;
                    while (literal.charAt(offset) != decodeInt(16728, 9116045476215342425L)) {
                        offset++;
                    }
                    offset++;
                    break;
                }
                throw new CodecException();
            }
            String part = literal.substring(start, offset);
            list.add(part);
            start = offset;
        }
        parts = list.toArray(new String[list.size()]);
        // At this point start sits on the closing marker, so the increment drops it and the tail
        // is everything after it, possibly empty.
        start++;
        tail = literal.substring(start);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathSpec)) {
            return false;
        }
        PathSpec other = (PathSpec) obj;
        // Compares parts element by element and tails by content. hashCode combines the same two
        // values, so equal specs hash alike.
        return Arrays.equals(this.parts, other.parts) && this.tail.equals(other.tail);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parts) ^ tail.hashCode();
    }

    @Override
    public String toString() {
        // Writes the parts back to back, then a single marker character, then the tail. No opening
        // marker is written.
        StringBuilder sb = new StringBuilder("");
        for (String part : parts) {
            sb.append(part);
        }
        sb.append((char) decodeInt(28600, 7059971121447726008L)).append(tail);
        return sb.toString();
    }

    public PathSpec prepend(String part) {
        // Returns a new spec with part first and the old parts after it. This instance is
        // unchanged and the tail string is shared.
        String[] newParts = new String[parts.length + 1];
        newParts[0] = part;
        System.arraycopy(parts, 0, newParts, 1, parts.length);
        return new PathSpec(tail, newParts);
    }

    // Decodes a constant from the table on first use and caches it.
    private static int decodeInt(int id, long key) {
        // The id and the low 15 bits of the key pick the table slot, and the same key then unmasks
        // the stored long. Each call site's pair must therefore match the table layout.
        int index = id ^ (int) (key & 0x7fffL) ^ 0x403;
        if (decodedInts[index] == null) {
            decodedInts[index] = (int) (encodedInts[index] ^ key);
        }
        return decodedInts[index];
    }

    /**
     * Rethrows any Throwable without declaring it, relying on erased generics. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
