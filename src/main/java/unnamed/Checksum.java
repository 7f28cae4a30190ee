/*
 * Computes CRC16 and CRC32 checksums, either in one static call that returns big-endian digest
 * bytes or incrementally through an instance holding a running register. Both paths feed bytes one
 * at a time into a step function that indexes one of two static tables and mixes in shifts and
 * masks. An instance needs the call order: construct, update or updateByte, finalize, then
 * getChecksumBytes, since finalize applies the closing transformation to the shared counter in
 * place. Every mask and shift amount comes from decodeInt or decodeLong, which derive a cache
 * index from a key and seed and memoize the value. Flags from ControlFlow choose between the
 * per-algorithm path and a fallback path.
 */
package unnamed;

public class Checksum {

    private static final int[] primaryTable;
    private static final int[] secondaryTable;
    private ChecksumAlgorithm algorithm;
    private static final long[] intSeeds;
    /**
     * Lazily filled: a null slot means that index has not been derived yet, and later lookups
     * return the cached boxed value.
     */
    private static final Integer[] intCache;
    private static final long[] longSeeds;
    private static final Long[] longCache;

    // The sources hold no data for the CRC tables and the packed constants: they stay empty, so the
    // first table step or constant lookup fails.
    static {
        primaryTable = new int[0];
        secondaryTable = new int[0];
        intSeeds = new long[0];
        intCache = new Integer[0];
        longSeeds = new long[0];
        longCache = new Long[0];
    }

    /**
     * Any enum constant other than CRC16 or CRC32 yields an empty array on both paths.
     */
    public static byte[] checksum(ChecksumAlgorithm type, byte[] data) {
        if (ControlFlow.primary()) {
            return switch (type) {
                case CRC16 -> crc16Bytes(data);
                case CRC32 -> crc32Bytes(data);
                default -> new byte[0];
            };
        }

        // With the flow flag off only an empty buffer sized by the algorithm's switch index is returned
        return switch (type) {
            case CRC16 -> new byte[1];
            case CRC32 -> new byte[2];
            default -> new byte[0];
        };
    }

    public static byte[] crc16Bytes(byte[] data) {
        var result = new byte[2];
        var value = computeCrc16(data);

        // The low byte goes into the last slot and the shifted higher byte into slot 0, giving
        // big-endian order.
        result[1] = (byte) (value & decodeInt(11578, 5184267326976438621L));
        result[0] = (byte) ((value >> decodeInt(8216, 934436399904800439L)) & decodeInt(11578, 5184267326976438621L));

        return result;
    }

    public static byte[] crc32Bytes(byte[] data) {
        var result = new byte[4];
        // computeCrc32 returns an int, so widening it to long sign-extends before the decodeLong
        // masks apply. Slots are then filled from index 3 (lowest bits) down to index 0.
        long crc = computeCrc32(data);

        result[3] = (byte) (int) (crc & decodeLong(20556, 7969262096451332561L));
        result[2] = (byte) (int) ((crc >> decodeInt(8216, 934436399904800439L)) & decodeLong(21936, 4766564861091736620L));
        result[1] = (byte) (int) ((crc >> decodeInt(24811, 485233720406703392L)) & decodeLong(21936, 4766564861091736620L));
        result[0] = (byte) (int) ((crc >> decodeInt(28530, 5854971462384152912L)) & decodeLong(21936, 4766564861091736620L));

        return result;
    }

    public static int computeCrc16(byte[] data) {
        var enabled = ControlFlow.primary();
        // For empty data the loop is skipped, and the result is crc16Step(0, crc16Step(0, 0)).
        var crc = 0;

        for (var b : data) {
            crc = crc16Step(decodeInt(20216, 1446814053155557714L) & b, crc);
            if (!enabled) {
                // When the flag is off, this returns after the first byte and skips the two
                // trailing zero steps.
                return crc;
            }
        }

        // Two zero-input steps after the data push the remaining register bytes through the table.
        crc = crc16Step(0, crc);
        crc = crc16Step(0, crc);
        return crc;
    }

    public static int computeCrc32(byte[] data) {
        var alternate = ControlFlow.secondary();
        // The register starts at all ones and is complemented at the end, so empty data gives
        // ~0xFFFFFFFF = 0.
        var crc = 0xFFFFFFFF;

        for (var b : data) {
            var next = crc32Step(b, crc);
            if (alternate) {
                return next;
            }
            crc = next;
        }

        return ~crc;
    }

    private static int crc16Step(int b, int crc) {
        // The top byte of the register selects the table entry, and the register is shifted left
        // with the new byte XORed in. The result is not masked here; finalize trims the high bits.
        return primaryTable[((crc >> decodeInt(8216, 934436399904800439L)) & decodeInt(11578, 5184267326976438621L))]
                ^ (crc << decodeInt(8216, 934436399904800439L))
                ^ b;
    }

    private static int crc32Step(int b, int crc) {
        // The low byte of the register XOR the input selects the entry. The arithmetic right shift
        // is masked so that sign bits do not leak in.
        return secondaryTable[((crc ^ b) & decodeInt(11578, 5184267326976438621L))]
                ^ ((crc >> decodeInt(8216, 934436399904800439L)) & decodeInt(31088, 1833708295540630690L));
    }

    public Checksum(ChecksumAlgorithm type) {
        this.algorithm = type;
        // The register starts from the algorithm's own initial value rather than a fixed constant.
        counter = this.algorithm.getInitialValue();
    }

    /**
     * The running register is shared by updateByte, finalize and getChecksumBytes. Nothing resets
     * it, so each instance yields one checksum.
     */
    private int counter;

    public void updateByte(byte b) {
        if (ControlFlow.primary()) {
            switch (algorithm) {
                // The byte is sign-extended when widened to int, so the decoded mask is applied
                // before the step.
                case CRC16 -> counter = crc16Step(decodeInt(11578, 5184267326976438621L) & b, counter);
                case CRC32 -> counter = crc32Step(decodeInt(11578, 5184267326976438621L) & b, counter);
                default -> { }
            }
            return;
        }

        // The fallback path uses the CRC32 step whatever the algorithm.
        counter = crc32Step(decodeInt(11578, 5184267326976438621L) & b, counter);
    }

    public void update(byte[] data) {
        // When this flag is set, only the first byte is fed. Empty data leaves the counter
        // unchanged.
        var alternate = ControlFlow.secondary();

        for (var b : data) {
            updateByte(b);
            if (alternate) {
                break;
            }
        }
    }

    /**
     * This overrides Object.finalize, so the garbage collector may also call it. Each call
     * transforms counter again, so a second call alters the result.
     */
    @Override
    public void finalize() {
        if (ControlFlow.primary()) {
            switch (algorithm) {
                case CRC16 -> {
                    counter = crc16Step(0, counter);
                    counter = crc16Step(0, counter);
                    counter &= decodeInt(11694, 9139456938501911427L);
                }
                case CRC32 -> counter = counter ^ 0xFFFFFFFF;
                default -> { }
            }
            return;
        }

        counter = counter ^ 0xFFFFFFFF;
    }

    public int getLength() {
        return algorithm.getLength();
    }

    public byte[] getChecksumBytes() {
        // Reads counter as it stands, so call this after finalize.
        if (ControlFlow.primary()) {
            return switch (algorithm) {
                case CRC16 -> {
                    var result = new byte[2];
                    result[1] = (byte) (counter & decodeInt(11578, 5184267326976438621L));
                    result[0] = (byte) ((counter >> decodeInt(8216, 934436399904800439L)) & decodeInt(11578, 5184267326976438621L));
                    yield result;
                }
                case CRC32 -> {
                    var result = new byte[4];
                    result[3] = (byte) (counter & decodeInt(11578, 5184267326976438621L));
                    result[2] = (byte) ((counter >> decodeInt(8216, 934436399904800439L)) & decodeInt(11578, 5184267326976438621L));
                    result[1] = (byte) ((counter >> decodeInt(24811, 485233720406703392L)) & decodeInt(11578, 5184267326976438621L));
                    result[0] = (byte) ((counter >> decodeInt(28530, 5854971462384152912L)) & decodeInt(11578, 5184267326976438621L));
                    yield result;
                }
                default -> new byte[0];
            };
        }

        // With the flow flag off only an empty buffer sized by the algorithm's switch index is returned
        return switch (algorithm) {
            case CRC16 -> new byte[1];
            case CRC32 -> new byte[2];
            default -> new byte[0];
        };
    }

    public ChecksumAlgorithm getType() {
        return algorithm;
    }

    // Decodes an obfuscated int constant and caches it by its derived index
    private static int decodeInt(int key, long seed) {
        // The index mixes the key with the low 15 bits of the seed. The value is the stored seed
        // entry XOR the seed, truncated to int.
        var index = (key ^ ((int) seed & 0x7FFF) ^ 0x1CE0);
        if (intCache[index] == null) {
            intCache[index] = (int) (intSeeds[index] ^ seed);
        }
        return intCache[index];
    }

    // Decodes an obfuscated long constant and caches it by its derived index
    private static long decodeLong(int key, long seed) {
        // Masking after the XOR keeps the index within 0..0x7FFF.
        int index = ((key ^ (int) seed ^ 0x399C) & 0x7FFF);
        if (longCache[index] == null) {
            longCache[index] = longSeeds[index] ^ seed;
        }
        return longCache[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
