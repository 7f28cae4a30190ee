/*
 * Records jumps to a target whose position may not be known yet, and later fills in their offsets.
 * emitJump writes base minus source directly once the target is resolved. Before that it writes a
 * -1 placeholder and calls addFixup to log a (source, position|kind) pair. resolve sets bit 0x2 of
 * flags, stores base and patches every logged placeholder in the code array, so any jump emitted
 * afterwards is written directly. Its constants come from decodeInt, whose tables the static
 * initializer fills.
 */
package com;

public class JumpFixupList {
    /**
     * Bit 0x2 means the target is resolved, and only resolve sets it.
     */
    int flags;
    int base;
    private int size;
    /**
     * Flat list of pairs, each the jump's source followed by the placeholder position ORed with a
     * kind flag; it stays null until the first addFixup.
     */
    private int[] fixups;
    private static final long[] encodedKeys;
    private static final Integer[] decodedCache;
    
    static {
        // Reads data in 8-character chunks, packs each chunk's bytes big-endian into a long and
        // XORs it with key; at the end of data it publishes the array and gives decodedCache one
        // slot per entry.
        try {
            long key = 2073045692133575809L;
            long[] keys = new long[11];
            int count = 0;
            String data = "";
            int length = ""
                    .length();
            int offset = 0;
        outer:
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                long[] target = keys;
                int index = count;
                count++;
                long word = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
                        | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
                int state = -1;
                while (true) {
                    int previousState = state;
                    long decoded = word ^ key;
                    switch (state) {
                        case 0:
                            target[index] = decoded;
                            if (offset >= length) {
                                encodedKeys = keys;
                                decodedCache = new Integer[11];
                                break outer;
                            }
                            break;
                        default:
                            target[index] = decoded;
                            if (offset >= length) {
                                data = "";
                                length = ""
                                        .length();
                                offset = 0;
                                break;
                            }
                            continue outer;
                    }
                    int nextStart = offset;
                    offset += 8;
                    byte[] nextBytes = data.substring(nextStart, offset).getBytes("");
                    target = keys;
                    index = count;
                    count++;
                    word = (nextBytes[0] & 0xFFL) << 56 | (nextBytes[1] & 0xFFL) << 48 | (nextBytes[2] & 0xFFL) << 40
                            | (nextBytes[3] & 0xFFL) << 32 | (nextBytes[4] & 0xFFL) << 24 | (nextBytes[5] & 0xFFL) << 16
                            | (nextBytes[6] & 0xFFL) << 8 | nextBytes[7] & 0xFFL;
                    state = 0;
                }
            }
        }
        catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * Worked case: once resolve has set base 120, a jump at source 100 writes 20, as an int when
     * wide is true and as a short otherwise.
     */
    void emitJump(final CodeFrame codeFrame, final PacketWriter packetWriter, final int source, final boolean wide) {
        final int[] token = Guard.state();
        int status = this.flags & 0x2;
        if (token == null) {
            if (status == 0) {
                // Target not resolved yet: record a fixup and write a placeholder.
                if (wide) {
                    // The position is read before the placeholder is written, so the fixup points
                    // at the placeholder's first byte.
                    this.addFixup(source, packetWriter.position, decodeInt(18642, 8239009293587362182L));
                    packetWriter.writeInt(-1);
                    if (token == null) {
                        return;
                    }
                }
                this.addFixup(source, packetWriter.position, decodeInt(10615, 2070205255294504999L));
                packetWriter.writeShort(-1);
                if (token == null) {
                    return;
                }
            }
            // While token is null, every unresolved path has already returned, so this line runs
            // only after resolve.
            status = wide ? 1 : 0;
        }
        if (status != 0) {
            packetWriter.writeInt(this.base - source);
            if (token == null) {
                return;
            }
        }
        packetWriter.writeShort(this.base - source);
    }
    
    /**
     * Appends two ints per call; capacity starts at a decoded size and grows by a decoded step
     * through System.arraycopy.
     */
    private void addFixup(final int source, final int position, final int kind) {
        final int[] token = Guard.state();
        JumpFixupList list = this;
        if (token == null) {
            if (list.fixups == null) {
                this.fixups = new int[decodeInt(23467, 4547883632073679608L)];
            }
            list = this;
        }
        if (token == null) {
            if (list.size >= this.fixups.length) {
                final int[] grown = new int[this.fixups.length + decodeInt(10, 995935345284381020L)];
                System.arraycopy(this.fixups, 0, grown, 0, this.fixups.length);
                this.fixups = grown;
            }
            this.fixups[this.size++] = source;
            list = this;
        }
        // Kind shares the int with position, so resolve masks it off before using the position as
        // an index.
        list.fixups[this.size++] = (position | kind);
    }
    
    /**
     * For each pair, the kind bits choose a two-byte patch (one shifted byte, then the low byte)
     * or a four-byte patch (three shifted bytes, then the low byte), written at the recorded
     * position.
     */
    void resolve(final CodeFrame codeFrame, final int base, final byte[] code) {
        this.flags |= 2;
        final int[] token = Guard.state();
        this.base = base;
        int i = 0;
        // Patch every recorded placeholder with the now known relative offset.
        while (i < this.size) {
            final int source = this.fixups[i++];
            final int entry = this.fixups[i++];
            int index = entry & decodeInt(10906, 1385390787138507723L);
            final int offset = base - source;
            if (token == null) {
                if ((entry & decodeInt(6978, 3874610686086275615L)) == decodeInt(3347, 1595674863296607300L)) {
                    code[index++] = (byte)(offset >>> decodeInt(2147, 6886524580773720380L));
                }
                else {
                    code[index++] = (byte)(offset >>> decodeInt(22254, 3478865142731321276L));
                    code[index++] = (byte)(offset >>> decodeInt(2899, 5277821026422714886L));
                    code[index++] = (byte)(offset >>> decodeInt(9325, 1688988540924615987L));
                }
            }
            code[index] = (byte)offset;
            if (token != null) {
                break;
            }
        }
    }
    
    /**
     * The table index mixes id, the low 15 bits of key and a fixed constant; the value is the low
     * 32 bits of encodedKeys[index] XOR key, computed once and then served from decodedCache.
     */
    private static int decodeInt(final int id, final long key) {
        final int index = id ^ (int)(key & 0x7FFFL) ^ 0x7957;
        if (JumpFixupList.decodedCache[index] == null) {
            JumpFixupList.decodedCache[index] = (int)(JumpFixupList.encodedKeys[index] ^ key);
        }
        return JumpFixupList.decodedCache[index];
    }
    
    /**
     * The cast to T is erased, so t is thrown unchanged while the compiler treats it as unchecked;
     * callers write throw rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
}
