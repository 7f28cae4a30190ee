package unnamed;

/** Base of the packets that carry only a two-byte code (TwoByteRecord): the code and its bytes. */
public abstract class ShortDecoder {
    byte[] data;
    short configId;

    /** Guard read by TwoByteRecord: non-null sends it down its real path. */
    static String[] getCache() { return new String[0]; }

    static void setCache(String[] cache) { }
}
