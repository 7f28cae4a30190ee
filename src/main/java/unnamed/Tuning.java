/*
 * Holds global tuning values as public static fields that are set once in the static initializer.
 * Nineteen longs are unpacked from two encoded strings, eight characters per value, packed
 * big-endian and XORed with a fixed key. Most int fields then take the low 32 bits of one slot;
 * the others get fixed constants or derived values: currentSpeed copies baseSpeed and span is
 * three times reach. The fields are non-final and public, so any class can change them afterwards.
 */
package unnamed;

public class Tuning {
    public static boolean enabled;
    public static boolean paused, hidden;
    public static int level;
    public static int maxDepth, minGap, bonus, limit, startIndex, spawnRate;
    public static boolean inverted;
    public static boolean armed, flipped;
    public static float friction, drag;
    public static int gravity, reach, weight;
    public static int offset;
    public static int baseSpeed, currentSpeed, height, span;
    public static int width, lifeTime;
    public static int stride, capacity, recoil;
    public static int jumpHeight, volume;
    public static short cursor;
    public static int scoreStep;

    static {
        try {
            // the values are packed in two encoded strings, eight bytes per value
            long key = 967935380244881337L;
            // The 19 slots are each read by exactly one assignment below, so the two strings
            // together must yield exactly 19 chunks.
            long[] values = new long[19];
            int index = 0;
            String data = "";
            int length = "".length();
            int pos = 0;
            boolean secondPart = false;
            while (true) {
                byte[] bytes = data.substring(pos, pos += 8).getBytes("");
                values[index++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
                        | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ key;
                // When the current string is used up, the first time the loop switches to the
                // second string and resets pos; the second time it stops.
                if (pos >= length) {
                    if (secondPart) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    pos = 0;
                    secondPart = true;
                }
            }

            cursor = 0;
            // The int cast keeps only the low 32 bits of each unpacked long.
            maxDepth = (int) values[8];
            inverted = false;
            hidden = false;
            limit = (int) values[15];
            startIndex = 0;
            baseSpeed = (int) values[7];
            // currentSpeed starts equal to baseSpeed, so this line has to follow the baseSpeed
            // assignment.
            currentSpeed = baseSpeed;
            minGap = (int) values[5];
            bonus = (int) values[18];
            spawnRate = (int) values[9];
            lifeTime = (int) values[12];
            enabled = true;
            scoreStep = (int) values[10];
            friction = 0.2f;
            gravity = (int) values[2];
            recoil = (int) values[11];
            jumpHeight = (int) values[1];
            paused = false;
            level = 1;
            offset = (int) values[17];
            reach = (int) values[14];
            stride = (int) values[3];
            // span depends on reach, which is assigned just above; for reach 5 span becomes 15,
            // but placed before that line it would be 0.
            span = 3 * reach;
            width = (int) values[0];
            flipped = false;
            armed = false;
            drag = 0.1f;
            height = (int) values[6];
            volume = (int) values[4];
            capacity = (int) values[13];
            weight = (int) values[16];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets checked exceptions from the static block leave it unchanged, and class initialization
     * then fails.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
