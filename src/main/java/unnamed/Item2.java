/*
 * Holds a title, priority, count and a summary string for one BaseItem. Every getter and setter
 * reads or writes instance state through fields looked up by StringDecoder instead of direct field
 * access. The constructor writes priority, title and count through the same lookups its accessors
 * use. It does not write the summary lookup, so getSummary returns whatever that field already
 * holds. A static initializer decodes nine longs from packed 8-byte blocks and writes them, plus a
 * constant 1, into static int fields found the same way.
 */
package unnamed;

import com.BasePanel;
import com.StringDecoder;

public class Item2
extends BaseItem {
    String label;
    String title;
    int count;
    public static int major;
    public static int minor;
    public static int patch;
    public static int build;
    public static int revision;
    public static int kind;
    public static int level;
    public static int rank;
    public static int weight;
    public static int mode;
    int priority;

    public Item2(String title, int priority, int count) {
        super();
        try {
            // Read before the fields are set; a null result calls handleArgs only after all three
            // writes.
            BasePanel[] panels = BaseItem.getPanels();
            // Uses the same lookup key as getPriority and setPriority.
            StringDecoder.getField(548098573368557380L).setInt(this, priority);
            // Uses the same lookup key as getTitle and setTitle.
            StringDecoder.getField(325713135597124793L).set(this, title);
            // Uses the same lookup key as getCount and setCount.
            StringDecoder.getField(187458427007181257L).setInt(this, count);
            if (panels == null) {
                BasePanel.handleArgs(new String[4]);
            }
        }
        catch (Throwable thrown) {
            // Field access failures, including IllegalAccessException, escape without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    public String getTitle() {
        try {
            return (String)StringDecoder.getField(325713135597124793L).get(this);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setTitle(String title) {
        try {
            StringDecoder.getField(325713135597124793L).set(this, title);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getPriority() {
        try {
            return StringDecoder.getField(548098573368557380L).getInt(this);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setPriority(int priority) {
        try {
            StringDecoder.getField(548098573368557380L).setInt(this, priority);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getSummary() {
        try {
            // Uses a lookup key that the constructor never writes.
            return (String)StringDecoder.getField(317875142441894671L).get(this);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setSummary(String summary) {
        try {
            StringDecoder.getField(317875142441894671L).set(this, summary);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int getCount() {
        try {
            return StringDecoder.getField(187458427007181257L).getInt(this);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setCount(int count) {
        try {
            StringDecoder.getField(187458427007181257L).setInt(this, count);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes packed 8-byte blocks and stores them in the static fields.
    static {
        try {
            // XOR key applied to every decoded block; it never changes during decoding.
            long carry = 3110855944704954187L;
            // Nine slots, one per decoded block; a tenth block would throw
            // ArrayIndexOutOfBoundsException.
            long[] data = new long[9];
            int i = 0;
            String string = "";
            int cnt = "".length();
            int blockIndex = 0;
            // The outer loop decodes blocks of the first source with round -1. Once that source is
            // used up, the source, its length and the position are reset. The inner loop then
            // decodes the rest with round 0 until the second source ends.
            decode: while (true) {
                int n = blockIndex;
                blockIndex += 8;
                // substring needs eight characters from n onward; getBytes takes the charset by
                // name.
                byte[] buf = string.substring(n, blockIndex).getBytes("");
                long[] arrl = data;
                int n2 = i;
                i = n2 + 1;
                // Packs eight bytes big-endian, and & 255 stops sign extension of negative bytes.
                // Example: 0x01 followed by seven 0x00 bytes gives 0x0100000000000000.
                long block = ((long)buf[0] & 255) << 56 | ((long)buf[1] & 255) << 48 | ((long)buf[2] & 255) << 40 | ((long)buf[3] & 255) << 32 | ((long)buf[4] & 255) << 24 | ((long)buf[5] & 255) << 16 | ((long)buf[6] & 255) << 8 | (long)buf[7] & 255;
                int round = -1;
                while (true) {
                    long next = block ^ carry;
                    switch (round) {
                        case 0: {
                            arrl[n2] = next;
                            // Decoding ends once the second source is used up.
                            if (blockIndex >= cnt) break decode;
                            break;
                        }
                        default: {
                            arrl[n2] = next;
                            // The end of the first source switches decoding to the second source.
                            if (blockIndex >= cnt) {
                                string = "";
                                cnt = "".length();
                                blockIndex = 0;
                                break;
                            }
                            // More blocks remain in the first source, so the outer loop reads the
                            // next one.
                            continue decode;
                        }
                    }
                    n = blockIndex;
                    blockIndex += 8;
                    buf = string.substring(n, blockIndex).getBytes("");
                    arrl = data;
                    n2 = i;
                    i = n2 + 1;
                    block = ((long)buf[0] & 255) << 56 | ((long)buf[1] & 255) << 48 | ((long)buf[2] & 255) << 40 | ((long)buf[3] & 255) << 32 | ((long)buf[4] & 255) << 24 | ((long)buf[5] & 255) << 16 | ((long)buf[6] & 255) << 8 | (long)buf[7] & 255;
                    round = 0;
                }
            }
            // Writes the constant 1 before any decoded value.
            StringDecoder.getField(141097745113806009L).setInt(null, 1);
            // The (int) cast keeps only the low 32 bits. Slots are written in a fixed order that
            // does not follow their index.
            int tmp0 = (int)data[2];
            StringDecoder.getField(230499244448933173L).setInt(null, tmp0);
            int tmp6 = (int)data[4];
            StringDecoder.getField(119984829432323123L).setInt(null, tmp6);
            int tmp1 = (int)data[0];
            StringDecoder.getField(428968525961987582L).setInt(null, tmp1);
            int tmp2 = (int)data[1];
            StringDecoder.getField(360540448640992052L).setInt(null, tmp2);
            int tmp7 = (int)data[7];
            StringDecoder.getField(174477257053866423L).setInt(null, tmp7);
            int tmp3 = (int)data[3];
            StringDecoder.getField(596294270063838005L).setInt(null, tmp3);
            int tmp8 = (int)data[8];
            StringDecoder.getField(530374631343329180L).setInt(null, tmp8);
            int tmp4 = (int)data[5];
            StringDecoder.getField(234937930320207719L).setInt(null, tmp4);
            int tmp5 = (int)data[6];
            StringDecoder.getField(592636579672783356L).setInt(null, tmp5);
        }
        catch (Throwable thrown) {
            // Any decoding or field failure escapes class initialization without being declared.
            throw sneakyThrow(thrown);
        }
    }
}
