package com;

import java.awt.Font;

public class FontKey {
    private final Font font;
    private final int size;
    private final float lineSpacing;
    private static int[] state;
    private static final long[] encodedValues;
    private static final Integer[] cachedValues;

    public FontKey(Font font, int size, float lineSpacing) {
        int[] current = getState();
        this.font = font;
        this.size = size;
        this.lineSpacing = lineSpacing;
        if (BasePanel.getActive() != null) {
            setState(new int[4]);
        }

    }

    public Font getFont() {
        return this.font;
    }

    public int getSize() {
        return this.size;
    }

    public float getLineSpacing() {
        return this.lineSpacing;
    }

    @Override
    public boolean equals(Object other) {
        int[] current = getState();
        boolean checked = current != null;
        Object candidate = this;
        if (checked) {
            if (candidate == other) {
                return true;
            }

            candidate = other;
        }

        if (checked) {
            if (!(candidate instanceof FontKey)) {
                return false;
            }

            candidate = other;
        }

        FontKey that = (FontKey)candidate;
        int compare = Float.compare(that.lineSpacing, this.lineSpacing);
        if (checked) {
            if (compare != 0) {
                return false;
            }

            compare = this.size;
        }

        if (compare != that.size) {
            return false;
        }

        Font ownFont = this.font;
        if (checked && ownFont == null) {
            return false;
        }

        return ownFont.equals(that.font);
    }

    @Override
    public int hashCode() {
        int[] current = getState();
        int hash = this.font.hashCode();
        int result = lookupCached(20631, 4518104998748878135L) * hash + this.size;
        hash = lookupCached(16048, 6562059783773231889L) * result;
        float spacing = this.lineSpacing;
        int spacingHash = spacing > 0.0F ? 1 : spacing == 0.0F ? 0 : -1;
        if (current != null) {
            spacingHash = spacingHash != 0 ? Float.floatToIntBits(this.lineSpacing) : 0;
        }

        result = hash + spacingHash;
        if (current == null) {
            BasePanel.setNames(new String[2]);
        }

        return result;
    }

    public static void setState(int[] newState) {
        state = newState;
    }

    public static int[] getState() {
        return state;
    }

    private static int lookupCached(int index, long key) {
        int slot = index ^ (int)(key & 32767L) ^ 9632;
        if (cachedValues[slot] == null) {
            cachedValues[slot] = (int)(encodedValues[slot] ^ key);
        }

        return cachedValues[slot];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            long key = 4450790435057480774L;
            long[] values = new long[2];
            int index = 0;
            int[] initialState = new int[5];
            setState(initialState);
            String data = "";
            int length = data.length();
            int offset = 0;

            while(true) {
                byte[] bytes = data.substring(offset, offset += 8).getBytes("");
                long value = (long)bytes[0] & 255L;
                value <<= 8;
                value |= (long)bytes[1] & 255L;
                value <<= 8;
                value |= (long)bytes[2] & 255L;
                value <<= 8;
                value |= (long)bytes[3] & 255L;
                value <<= 8;
                value |= (long)bytes[4] & 255L;
                value <<= 8;
                value |= (long)bytes[5] & 255L;
                value <<= 8;
                value |= (long)bytes[6] & 255L;
                value <<= 8;
                value |= (long)bytes[7] & 255L;
                values[index++] = value ^ key;
                if (offset >= length) {
                    encodedValues = values;
                    cachedValues = new Integer[2];
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
