package com;

/** An RGB colour: first is red, second green, third blue. */
public final class TableEntry {
    private final int rgb;

    /** A colour from its 0xRRGGBB value. */
    public TableEntry(int rgb) {
        this.rgb = rgb & 0xffffff;
    }

    public TableEntry(int red, int green, int blue) {
        this((red & 0xff) << 16 | (green & 0xff) << 8 | blue & 0xff);
    }

    public int first() {
        return rgb >> 16 & 0xff;
    }

    public int second() {
        return rgb >> 8 & 0xff;
    }

    public int third() {
        return rgb & 0xff;
    }

    public int getRGB() {
        return rgb;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TableEntry && ((TableEntry) o).rgb == rgb;
    }

    @Override
    public int hashCode() {
        return rgb;
    }

    @Override
    public String toString() {
        return String.format("#%06x", rgb);
    }
}
