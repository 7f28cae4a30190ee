package com;

/**
 * Base of the image filters that take their guard from {@link #flags()}: an {@link AbstractPixelImageOp}
 * whose guard holders are never null, so the filters take their real paths.
 */
public abstract class GuardedPixelFilter extends AbstractPixelImageOp {

    private static final String[] FLAGS = new String[0];

    public static String[] flags() {
        return FLAGS;
    }

    public static String[] getFlags() {
        return FLAGS;
    }

    public static String[] getStrings() {
        return FLAGS;
    }

    public static String[] guardFlags() {
        return FLAGS;
    }
}
