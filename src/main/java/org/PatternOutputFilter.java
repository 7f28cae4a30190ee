/*
 * Wraps another output Context and decides for each named output whether its stream is returned as
 * opened or wrapped in a SanitizingOutputStream. openOutput first lets the delegate open the
 * stream. It then trims a suffix from the name, swaps one character for another and tests the
 * result against FilterHost.namePattern(). A static initializer builds the shared suffix and an
 * encoded constant table that lookupConstant decodes lazily into a three-slot cache. isIgnored
 * passes straight through to the delegate.
 */
package org;

import com.BasePanel;

import java.io.IOException;
import java.io.OutputStream;
import java.util.regex.Matcher;

import org.output.Context;

class PatternOutputFilter
        implements Context {
    /**
     * Taken from FilterHost's assertion status, not this class's, so the check in openOutput
     * follows whatever is enabled for FilterHost.
     */
    static final boolean ASSERTIONS_DISABLED;
    final Context delegate;
    final FilterHost owner;
    private static final String suffix;
    private static final long[] encodedConstants;
    private static final Integer[] constantCache;

    static {
        try {
            char[] chars = "".toCharArray();
            int index = 0;
            // each character is XOR-ed with 58 and a key cycling over seven values
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 92;
                        break;
                    case 1:
                        key = 84;
                        break;
                    case 2:
                        key = 67;
                        break;
                    case 3:
                        key = 1;
                        break;
                    case 4:
                        key = 85;
                        break;
                    case 5:
                        key = 54;
                        break;
                    default:
                        key = 28;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (58 ^ key));
                index++;
            } while (index < chars.length);
            // Interned so every use shares one String instance.
            suffix = new String(chars).intern();

            long mask = 8815217580317574880L;
            // Three slots, matching constantCache, so lookupConstant can only address indexes 0 to
            // 2.
            long[] values = new long[3];
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            int offset = 0;
            // every 8 bytes form one big-endian long, masked with the key above
            do {
                int start = offset;
                offset += 8;
                // A packed length that is not a multiple of 8 makes substring throw here, which
                // the catch below rethrows.
                byte[] bytes = packed.substring(start, offset).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            } while (offset < packedLength);
            encodedConstants = values;
            constantCache = new Integer[3];
            ASSERTIONS_DISABLED = !FilterHost.class.desiredAssertionStatus();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    PatternOutputFilter(FilterHost owner, Context delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public OutputStream openOutput(String name)
            throws IOException {
        // handlers is used only by the assertion below, where it must be non-null.
        final BasePanel[] handlers = SourceException.getHandlers();
        // The delegate opens the stream before the name is checked, so a failing assertion leaves
        // that stream open and unreturned.
        OutputStream stream = this.delegate.openOutput(name);
        if (!ASSERTIONS_DISABLED && (handlers == null || !name.endsWith(suffix))) {
            throw new AssertionError();
        }
        // Drops as many trailing characters as the looked-up count, which the assertion above
        // expects to be the suffix, then replaces every occurrence of one character with another.
        String str = name.substring(0, name.length() - lookupConstant(2576, 3401687132664766364L))
                .replace((char) lookupConstant(24309, 2128834021764975483L), (char) lookupConstant(3386, 6058176889694951607L));
        Matcher matcher = FilterHost.namePattern().matcher(str);
        // matches() needs the whole transformed name to fit the pattern, not just a part of it.
        if (matcher.matches())
            return new SanitizingOutputStream(this, stream);
        return stream;
    }

    @Override
    public boolean isIgnored(String name) {
        return this.delegate.isIgnored(name);
    }

    /**
     * Derives the cache slot from id and the low 15 bits of key, then decodes that slot once by
     * XOR with the full key and reuses the cached Integer on later calls; a slot outside 0 to 2
     * throws ArrayIndexOutOfBoundsException.
     */
    private static int lookupConstant(int id, long key) {
        int slot = id ^ (int) (key & 0x7fffL) ^ 0x158c;
        if (constantCache[slot] == null) {
            constantCache[slot] = (int) (encodedConstants[slot] ^ key);
        }
        return constantCache[slot];
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, leaves unchanged without
     * being declared; the RuntimeException return type lets callers write throw rethrow(t) to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
