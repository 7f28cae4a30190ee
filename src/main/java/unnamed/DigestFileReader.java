/*
 * Splits a file into consecutive chunks and returns one message digest per chunk, hashing each
 * with the algorithm name unmasked at class load. computeDigests opens a buffered stream and works
 * out the chunk count and each chunk's size from the file length and from numbers produced by
 * decodeInt and decodeLong. It then reads and hashes the chunks in order from that one stream. The
 * two helpers unmask entries of two static long tables filled by the static initializer and cache
 * each result, so the initializer must finish before any digest is computed.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestFileReader {
    /**
     * Path given to the constructor; computeDigests reads both its length and its contents.
     */
    public File file;
    /**
     * Captured at the start of computeDigests and used for every chunk-size decision in that call.
     */
    long fileLength;
    private static final String digestAlgorithm;
    /**
     * Masked values that decodeInt unmasks, filled once by the static initializer.
     */
    private static final long[] longTable;
    /**
     * Boxed results of decodeInt, filled lazily at the same slot as longTable.
     */
    private static final Integer[] intCache;
    private static final long[] longTable2;
    /**
     * Boxed results of decodeLong, filled lazily at the same slot as longTable2.
     */
    private static final Long[] longCache;

    public DigestFileReader(String path) {
        this.file = new File(path);
    }

    public byte[][] computeDigests() {
        byte[][] digests = null;
        this.fileLength = this.file.length();
        // A non-null key skips the chunk-count adjustments below, leaves the row count at 0 or 1
        // and makes each chunk size the comparison result.
        String guard = ConfigTable.getKey();
        BufferedInputStream stream = null;

        try {
            stream = new BufferedInputStream(new FileInputStream(this.file));
            // Integer division truncates, so this counts only whole chunks and any leftover is
            // handled separately.
            int chunkCount = (int) (this.file.length() / decodeLong(11746, 4814929303217512045L));
            // The signum of the remainder is 1 when a partial chunk is left over and 0 when the
            // length divides evenly.
            int rowCount = Long.signum(this.file.length() % decodeLong(30761, 8083936393603402663L));
            if (guard == null) {
                // A trailing partial chunk gets its own digest, and an empty file still gets one.
                if (rowCount != 0) {
                    chunkCount++;
                }
                if (chunkCount == 0) {
                    chunkCount = 1;
                }
                rowCount = chunkCount;
            }

            // Each row is later replaced by the array that digest() returns, so the inner length
            // given here does not bound a digest's size.
            digests = new byte[rowCount][decodeInt(28384, 9131803016244656915L)];
            for (int index = 0; index < chunkCount; index++) {
                // Long.compare yields -1, 0 or 1 as the file is shorter than, equal to or longer
                // than the decoded length.
                int comparison = Long.compare(this.fileLength, decodeLong(30761, 8083936393603402663L));
                int chunkSize;
                if (guard != null) {
                    chunkSize = comparison;
                } else if (comparison <= 0) {
                    // A file no longer than one chunk is hashed whole as a single chunk.
                    chunkSize = (int) this.fileLength;
                } else if (index < chunkCount - 1) {
                    chunkSize = decodeInt(32510, 646926203746544396L);
                } else {
                    // (length - 1) % m + 1 gives the leftover size but a full chunk when the
                    // length is an exact multiple: with m = 4, a length of 10 gives 2 and a length
                    // of 8 gives 4 rather than 0.
                    chunkSize = (int) ((this.fileLength - 1) % decodeLong(30761, 8083936393603402663L) + 1);
                }

                byte[] chunk = new byte[chunkSize];
                // A fresh digest per chunk keeps each row limited to its own bytes.
                MessageDigest digest = MessageDigest.getInstance(digestAlgorithm);
                // Each read continues where the previous chunk stopped, so chunks must be
                // processed in index order.
                stream.read(chunk);
                digest.update(chunk);
                digests[index] = digest.digest();
            }
            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } finally {
            if (guard != null || stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return digests;
    }

    private static FileNotFoundException checkedFnf(FileNotFoundException exception) {
        return exception;
    }

    /**
     * Mixes index and key into a slot, unmasks longTable at that slot with the key's low 32 bits
     * and caches the boxed result, so repeat calls with the same arguments skip the work. The slot
     * must land inside the two-entry table and cache.
     */
    private static int decodeInt(int index, long key) {
        int slot = index ^ (int)key & 32767 ^ 5619;
        if (intCache[slot] == null) {
            intCache[slot] = (int)(longTable[slot] ^ key);
        }

        return intCache[slot];
    }

    /**
     * Same scheme as decodeInt but keeps the full 64-bit value, with the slot masked to 15 bits
     * before indexing the two-entry table and cache.
     */
    private static long decodeLong(int index, long key) {
        int slot = (index ^ (int)key ^ 13199) & 32767;
        if (longCache[slot] == null) {
            longCache[slot] = longTable2[slot] ^ key;
        }

        return longCache[slot];
    }

    /**
     * Rethrows any Throwable without declaring it, since the cast to T is erased at runtime; the
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Any failure here is rethrown as is, so class initialization fails and no method of the
        // class can run.
        try {
            // The algorithm name is stored XOR-masked and unmasked once at class load.
            char[] chars = "".toCharArray();
            int index = 0;
            do {
                int mask;
                // Masks repeat every seven characters, and each is combined with 88 before the
                // XOR.
                switch (index % 7) {
                    case 0:
                        mask = 62;
                        break;
                    case 1:
                        mask = 45;
                        break;
                    case 2:
                        mask = 28;
                        break;
                    case 3:
                        mask = 98;
                        break;
                    case 4:
                        mask = 96;
                        break;
                    case 5:
                        mask = 124;
                        break;
                    default:
                        mask = 91;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (88 ^ mask));
                index++;
            } while (index < chars.length);
            digestAlgorithm = new String(chars).intern();

            // Each table entry is eight packed bytes XORed with a fixed key.
            long tableKey = 1244861023483180375L;
            long[] table = new long[2];
            int slot = 0;
            String packed = "";
            int packedLength = "".length();
            int offset = 0;

            do {
                int start = offset;
                offset += 8;
                byte[] bytes = packed.substring(start, offset).getBytes("");
                // The eight bytes are assembled big-endian, first byte in the top eight bits,
                // before the XOR with tableKey.
                table[slot++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ tableKey;
            } while (offset < packedLength);

            longTable = table;
            // Starts empty; decodeInt fills entries on first use.
            intCache = new Integer[2];
            long tableKey2 = 5895645863825560377L;
            long[] table2 = new long[2];
            int slot2 = 0;
            String packed2 = "";
            int packedLength2 = "".length();
            int offset2 = 0;

            do {
                int start = offset2;
                offset2 += 8;
                byte[] bytes = packed2.substring(start, offset2).getBytes("");
                table2[slot2++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ tableKey2;
            } while (offset2 < packedLength2);

            longTable2 = table2;
            longCache = new Long[2];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
