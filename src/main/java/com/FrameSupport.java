package com;

/** Guard holder: a null mode sends its callers down their real path. */
public class FrameSupport {

    public static String getMode() {
        return null;
    }
}
