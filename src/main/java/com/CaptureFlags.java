package com;

/** Guard holder read by ScreenColorSampler; 0 keeps it on its working path. */
final class CaptureFlags {
    private CaptureFlags() {
    }

    static int current() {
        return 0;
    }
}
