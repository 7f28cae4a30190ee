/*
 * Provides two fixed tables of TableEntry objects, exposed as the shared instances first and
 * second, and answers index lookups from its own array. Both arrays are built in the static
 * initializer from numbers unpacked from character data: array sizes, most slot positions and
 * entry values all come from that data, while slots 0 to 5 are placed directly and slot 0 holds an
 * entry of 0. resolveCached takes the table entry at the key's flags only when the key's flag is
 * set and LookupTableGuards has no tag; otherwise it returns the key's own value.
 */
package com;

import java.io.UnsupportedEncodingException;

import org.jetbrains.annotations.NotNull;

public class LookupTable extends ValueTable {
    /**
     * Holds the array passed to the constructor by reference, so later changes to that array show
     * through here.
     */
    private final TableEntry[] entries2;
    public static final ValueTable first;
    public static final ValueTable second;
    private static final TableEntry[] tableA;
    private static final TableEntry[] tableB;
    public LookupTable(@NotNull TableEntry[] entries2) {
        this.entries2 = entries2;
    }

    @Override
    @NotNull
    public TableEntry createIndexed(int index) {
        // Indexes outside the array throw ArrayIndexOutOfBoundsException.
        return this.entries2[index];
    }

    @Override
    @NotNull
    protected TableEntry createIndexedAlt(int index) {
        // Returns the same slot as createIndexed.
        return this.entries2[index];
    }

    @Override
    public TableEntry resolveCached(LazyValue key) {
        // Example: with no tag and a flagged key whose flags are 3, the result is entries2[3]; an
        // unflagged key returns key.getValue() whatever the tag.
        return LookupTableGuards.getTag() == null && key.isFlagSet() ? this.entries2[key.getFlags()] : key.getValue();
    }

    static {
        try {
            // Each unpacked 8-byte block is XORed with this key to recover its value.
            long key = 6816359692374196912L;
            long[] values = new long[52];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            // Set once the first segment is used up, so exactly one more segment is read before
            // the loop ends.
            boolean lastPart = false;
            // values are stored as 8-byte big-endian blocks masked with the key
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                if (offset >= length) {
                    if (lastPart) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    offset = 0;
                    lastPart = true;
                }
            }

            // The array size and the slot positions beyond 5 are read from the unpacked values, so
            // each position must fall inside that size or initialisation fails.
            TableEntry[] entriesA = new TableEntry[(int) values[20]];
            entriesA[0] = new TableEntry(0);
            entriesA[1] = new TableEntry((int) values[18]);
            entriesA[2] = new TableEntry((int) values[46]);
            entriesA[3] = new TableEntry((int) values[25]);
            entriesA[4] = new TableEntry((int) values[26]);
            entriesA[5] = new TableEntry((int) values[33]);
            entriesA[(int) values[47]] = new TableEntry((int) values[41]);
            entriesA[(int) values[13]] = new TableEntry((int) values[4]);
            entriesA[(int) values[3]] = new TableEntry((int) values[6]);
            entriesA[(int) values[38]] = new TableEntry((int) values[36]);
            entriesA[(int) values[15]] = new TableEntry((int) values[21]);
            entriesA[(int) values[44]] = new TableEntry((int) values[8]);
            entriesA[(int) values[11]] = new TableEntry((int) values[42]);
            entriesA[(int) values[12]] = new TableEntry((int) values[49]);
            entriesA[(int) values[22]] = new TableEntry((int) values[1]);
            entriesA[(int) values[39]] = new TableEntry((int) values[17]);
            tableA = entriesA;

            // first wraps the same array object that tableA refers to.
            first = new LookupTable(tableA);

            // The second table is built the same way from a different set of unpacked values.
            TableEntry[] entriesB = new TableEntry[(int) values[9]];
            entriesB[0] = new TableEntry(0);
            entriesB[1] = new TableEntry((int) values[51]);
            entriesB[2] = new TableEntry((int) values[50]);
            entriesB[3] = new TableEntry((int) values[48]);
            entriesB[4] = new TableEntry((int) values[0]);
            entriesB[5] = new TableEntry((int) values[2]);
            entriesB[(int) values[40]] = new TableEntry((int) values[5]);
            entriesB[(int) values[19]] = new TableEntry((int) values[28]);
            entriesB[(int) values[31]] = new TableEntry((int) values[34]);
            entriesB[(int) values[32]] = new TableEntry((int) values[45]);
            entriesB[(int) values[27]] = new TableEntry((int) values[10]);
            entriesB[(int) values[24]] = new TableEntry((int) values[43]);
            entriesB[(int) values[35]] = new TableEntry((int) values[16]);
            entriesB[(int) values[14]] = new TableEntry((int) values[37]);
            entriesB[(int) values[7]] = new TableEntry((int) values[29]);
            entriesB[(int) values[23]] = new TableEntry((int) values[30]);
            tableB = entriesB;

            second = new LookupTable(tableB);
        } catch (UnsupportedEncodingException e) {
            // Wrapping in ExceptionInInitializerError makes the class fail to load, so first and
            // second are never seen unset.
            throw new ExceptionInInitializerError(e);
        }
    }
}
