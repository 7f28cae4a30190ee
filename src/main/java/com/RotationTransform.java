/*
 * Rotates by an angle in radians and caches the angle's cosine and sine each time it is set.
 * transformPoint maps one point, transformBounds grows a rectangle to cover its four rotated
 * corners, and toString appends whole degrees to a prefix. Class loading builds the prefix with
 * unmask and a packed integer table with unpackLongs, which decodeInt reads through a cache.
 */
package com;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.UnsupportedEncodingException;

/**
 * <p>Transformation that rotates the image it is applied to by a given angle.</p>
 */
public class RotationTransform extends ImageTransform {

    private float angle;
    /**
     * Kept in step with angle only by setAngle.
     */
    private float cosAngle;
    private float sinAngle;
    /**
     * When false, transformBounds returns and leaves the rectangle unchanged.
     */
    private boolean enabled = true;

    private final static String namePrefix;
    private final static long packedInts[];
    /**
     * Boxed results of decodeInt, filled on first use; it has the same four slots as packedInts.
     */
    private final static Integer packedIntCache[];

    static {
        namePrefix = unmask("".toCharArray());
        try {
            packedInts = unpackLongs();
        } catch (UnsupportedEncodingException e) {
            // A static initializer cannot throw a checked exception, so the exception is wrapped
            // here.
            throw new ExceptionInInitializerError(e);
        }
        packedIntCache = new Integer[4];
    }

    public RotationTransform() {
        // The default angle is π, a half turn.
        this((float) Math.PI);
    }

    public RotationTransform(float angle) {
        this(angle, true);
    }

    public RotationTransform(float angle, boolean enabled) {
        // setAngle runs first so the cached cosine and sine are ready before any transform.
        setAngle(angle);
        this.enabled = enabled;
    }

    /**
     * Example: a quarter turn, π/2, gives a cosine of about 0 and a sine of 1.
     */
    public void setAngle(float angle) {
        this.angle = angle;
        cosAngle = (float) Math.cos(this.angle);
        sinAngle = (float) Math.sin(this.angle);
    }

    public float getAngle() {
        return angle;
    }

    // Grows the rectangle to the bounding box of its rotated corners
    @Override
    protected void transformBounds(Rectangle r) {
        String s[] = GuardedPixelFilter.guardFlags();
        if(!enabled)
            return;
        Point outP = new Point(0, 0);
        // The starting extremes come from decodeInt and are then narrowed by the rotated corners.
        int minx = decodeInt(29964, 3010878173793858377L),
                miny = decodeInt(8067, 3455053117070236101L),
                maxx = decodeInt(6610, 9150658566894935958L),
                maxy = decodeInt(26391, 8344181275128471888L);
        int w = r.width, h = r.height;
        int x = r.x, y = r.y;
        int j = 0;
        // j walks the four corners in turn, widening the extremes after each one. After the fourth
        // corner, the minimums become the new origin and the spans become the new size.
        while(true) {
            if(j < 4) {
                if(s == null)
                    break;
                switch(j) {
                    case 0:
                        rotatePoint(x, y, outP);
                        break;
                    case 1:
                        rotatePoint(x + w, y, outP);
                        break;
                    case 2:
                        rotatePoint(x, y + h, outP);
                        break;
                    case 3:
                        rotatePoint(x + w, y + h, outP);
                        break;
                }
                minx = Math.min(minx, outP.x);
                miny = Math.min(miny, outP.y);
                maxx = Math.max(maxx, outP.x);
                maxy = Math.max(maxy, outP.y);
                j++;
                if(s != null)
                    continue;
            }
            r.x = minx;
            r.y = miny;
            r.width = maxx - r.x;
            break;
        }
        r.height = maxy - r.y;
    }

    private void rotatePoint(int x, int y, Point outP) {
        // Maps (x, y) to (x·cos + y·sin, y·cos − x·sin) and truncates toward zero; for a quarter
        // turn this is about (y, −x).
        outP.x = (int) (((float) x * cosAngle) + (((float) y * sinAngle)));
        outP.y = (int) (((float) y * cosAngle) - (((float) x * sinAngle)));
    }

    @Override
    protected void transformPoint(int x, int y, float dst[]) {
        dst[0] = (float) x * cosAngle - (float) y * sinAngle;
        dst[1] = (float) y * cosAngle + (float) x * sinAngle;
    }

    public String toString() {
        // Converts the angle to degrees and truncates toward zero; the default π gives 180.
        return namePrefix + ((int) (angle * 180F / Math.PI));
    }

    private static int decodeInt(int x, long y) {
        // The index must come out between 0 and 3. The slot's long is XORed with y and narrowed to
        // int.
        int index = x ^ ((int) (y & 0x7fffL)) ^ 0x4646;
        if(packedIntCache[index] == null) {
            packedIntCache[index] = (int) (packedInts[index] ^ y);
        }
        return packedIntCache[index];
    }

    // Strings are stored XOR-masked and unmasked once when the class is loaded.
    private static String unmask(char[] chars) {
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 56;
                    break;
                case 1:
                    mask = 75;
                    break;
                case 2:
                    mask = 44;
                    break;
                case 3:
                    mask = 17;
                    break;
                case 4:
                    mask = 91;
                    break;
                case 5:
                    mask = 57;
                    break;
                default:
                    mask = 16;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (120 ^ mask));
            i++;
        } while (i < chars.length);
        return new String(chars).intern();
    }

    private static long[] unpackLongs() throws UnsupportedEncodingException {
        // Fills the four slots from two texts in turn; the second call starts at the index the
        // first call returns.
        long values[] = new long[4];
        int index = unpackLongs("", values, 0);
        unpackLongs("", values, index);
        return values;
    }

    // Reads 8-byte big-endian chunks of the text, unmasks them into values and returns the next free index
    private static int unpackLongs(String text, long values[], int index) throws UnsupportedEncodingException {
        long key = 8567805805083310118L;
        int pos = 0;
        do {
            byte bytes[] = text.substring(pos, pos + 8).getBytes("");
            pos += 8;
            // Each byte is masked with 0xff before shifting, so a negative byte adds only its own
            // 8 bits instead of sign-extending into the higher ones.
            long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                    | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            values[index++] = packed ^ key;
        } while (pos < text.length());
        return index;
    }
}
