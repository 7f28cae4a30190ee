/*
 * Converts between byte arrays and BitSets, with the last byte holding bits 0 to 7 and earlier
 * bytes the higher bits, so the two methods undo each other; each call also keeps its result in a
 * field.
 */
package unnamed;

import java.util.BitSet;

public class BitSetCodec
{
    BitSet bitSet;
    byte[] packedBytes;
    final byte[] lookup;
    
    public BitSetCodec() {
        super();
        this.bitSet = new BitSet();
        this.lookup = new byte[8];
        for (int i = 0; i < this.lookup.length; ++i) {
            this.lookup[i] = (byte)i;
        }
    }
    
    /**
     * Example: {0x01, 0x80} sets bit 7 from the last byte and bit 8 from the first.
     */
    public BitSet toBitSet(final byte[] array) {
        this.bitSet = new BitSet();
        for (int i = 0; i < array.length * 8; ++i) {
            if ((array[array.length - i / 8 - 1] & 1 << i % 8) > 0) {
                this.bitSet.set(i);
            }
        }
        return this.bitSet;
    }
    
    public byte[] toByteArray(final BitSet set) {
        // An empty set still yields one zero byte, since (0 - 1) / 8 + 1 is 1; the set {0, 9}
        // gives {0x02, 0x01}.
        this.packedBytes = new byte[(set.length() - 1) / 8 + 1];
        for (int i = 0; i <= set.length(); ++i) {
            if (!set.get(i)) {
                continue;
            }
            final byte[] packedBytes = this.packedBytes;
            final int n = packedBytes.length - i / 8 - 1;
            packedBytes[n] |= (byte)(1 << i % 8);
        }
        return this.packedBytes;
    }
}
