/*
 * Builds a shared registry of file filters, names, a file-chooser filter, a comparator and three
 * one-pixel translations, all created once at class load and exposed as public static fields.
 * Names are decoded from two string blobs and placed into an array whose size and two positions
 * come from decoded numbers. Leaf filters are built before the composites that reference them. One
 * composite combines the regular-file and directory filters with AND. The other combines the
 * symlink and regular-file filters with OR.
 */
package com;

import com.filter.CompositeFilter;
import com.filter.DirectoryFilter;
import com.filter.FilterOperator;
import com.filter.HiddenFilter;
import com.filter.RegularFileFilter;
import com.filter.SizeFilter;
import com.filter.FileFilterBase;
import com.filter.SymlinkFilter;

import java.awt.geom.AffineTransform;
import java.io.FileFilter;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import javax.swing.UIManager;

public final class FilterRegistry {
    /**
     * Arrays.asList returns a fixed-size view, so set works but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List names;

    public static final HiddenFilter hiddenFilter;
    public static final DirectoryFilter directoryFilter;
    public static final RegularFileFilter regularFileFilter;
    public static final CompositeFilter andFilter;
    public static final SizeFilter sizeFilter;
    public static final SymlinkFilter symlinkFilter;
    public static final CompositeFilter orFilter;

    public static final List filterChain;
    public static final ValueFilter DEFAULT;
    public static final javax.swing.filechooser.FileFilter defaultFilter;

    public static final FileNameComparator helper;
    public static final AffineTransform shiftRight;
    public static final AffineTransform shiftDown;
    public static final AffineTransform shiftDiagonal;
    public static boolean ready;

    static {
        try {
            // At most eight entries fit, so the blobs together must yield no more than eight
            // entries.
            String[] decoded = new String[8];
            int decodedCount = 0;
            String blob = "";
            int blobLength = blob.length();
            int chunkLength = 4;
            int position = -1;
            int key = 58;
            boolean secondBlob = false;
            // every entry after the first is preceded by a character holding its length
            while (true) {
                // position starts at -1 so that the first increment lands on 0. Later increments
                // skip the length character. For example, a first entry of four chars followed by
                // the length character 3 reads indices 0 to 3, takes the length at index 4, and
                // then reads indices 5 to 7.
                position++;
                decoded[decodedCount++] = decodeString(blob.substring(position, position + chunkLength), key);
                position += chunkLength;
                if (position < blobLength) {
                    chunkLength = blob.charAt(position);
                    continue;
                }
                if (secondBlob) {
                    break;
                }
                // The second blob restarts with a four-character first entry and uses a different
                // XOR key (118 instead of 58).
                blob = "";
                blobLength = blob.length();
                chunkLength = 4;
                position = -1;
                key = 118;
                secondBlob = true;
            }

            long numberKey = 3167877046134569485L;
            long[] numbers = new long[3];
            int numberCount = 0;
            String numberBlob = "";
            int numberBlobLength = numberBlob.length();
            int offset = 0;
            // The do-while reads at least one eight-character chunk, and each chunk is XORed with
            // the number key after packing.
            do {
                int start = offset;
                offset += 8;
                byte[] bytes = numberBlob.substring(start, offset).getBytes("");
                numbers[numberCount++] = packLong(bytes) ^ numberKey;
            } while (offset < numberBlobLength);

            // The first decoded number gives the array size, and the next two give the slots for
            // the last two entries. Any slot that is never assigned stays null.
            String[] ordered = new String[(int) numbers[0]];
            ordered[0] = decoded[4];
            ordered[1] = decoded[1];
            ordered[2] = decoded[5];
            ordered[3] = decoded[6];
            ordered[4] = decoded[2];
            ordered[5] = decoded[0];
            ordered[(int) numbers[1]] = decoded[3];
            ordered[(int) numbers[2]] = decoded[7];
            names = Arrays.asList(ordered);

            hiddenFilter = new HiddenFilter();
            directoryFilter = new DirectoryFilter();
            regularFileFilter = new RegularFileFilter();
            // The leaf filters must already exist here, because the composites capture them in
            // arrays at construction.
            andFilter = new CompositeFilter(
                    FilterOperator.AND,
                    new FileFilter[] { regularFileFilter, directoryFilter });
            sizeFilter = new SizeFilter();
            symlinkFilter = new SymlinkFilter();
            orFilter = new CompositeFilter(
                    FilterOperator.OR,
                    new FileFilter[] { symlinkFilter, regularFileFilter });

            // The chain order is fixed as hidden filter, OR composite, regular-file filter. It is
            // also a fixed-size list.
            filterChain = Arrays.asList(new FileFilterBase[] { hiddenFilter, orFilter, regularFileFilter });
            DEFAULT = hiddenFilter;
            // UIManager supplies the current look and feel's text for the accept-all entry, or
            // null if that key is absent.
            defaultFilter = new FileFilterAdapter(null, UIManager.getString("FileChooser.acceptAllFileFilterText"), null);

            helper = new FileNameComparator();
            shiftRight = new AffineTransform();
            shiftDown = new AffineTransform();
            shiftDiagonal = new AffineTransform();
            // Each translate call shifts points by one unit: (x, y) maps to (x+1, y), (x, y+1) and
            // (x+1, y+1) respectively.
            shiftRight.translate(1.0, 0.0);
            shiftDown.translate(0.0, 1.0);
            shiftDiagonal.translate(1.0, 1.0);
            // ready is the only mutable field here and is left false after setup.
            ready = false;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // Removes the per-character XOR mask from an embedded constant.
    private static String decodeString(String text, int key) {
        char[] chars = text.toCharArray();
        int index = 0;
        // This mask table differs from the one in CacheEntry, so constants decoded by one class
        // cannot be read with the other.
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 9;
                    break;
                case 1:
                    mask = 83;
                    break;
                case 2:
                    mask = 95;
                    break;
                case 3:
                    mask = 82;
                    break;
                case 4:
                    mask = 81;
                    break;
                case 5:
                    mask = 5;
                    break;
                default:
                    mask = 92;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    // Big-endian combination of the first eight bytes.
    private static long packLong(byte[] bytes) {
        return (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
