package com;

/** Serializer features; each one is a bit of a features mask. */
public enum SerializerFeature {
    WriteNullNumberAsZero,
    WriteNullStringAsEmpty,
    WriteClassName,
    WriteNonStringValueAsString,
    WriteBigDecimalAsPlain,
    BrowserCompatible,
    BrowserSecure;

    public final int mask = 1 << ordinal();

    public static boolean isEnabled(int features, int fieldFeatures, SerializerFeature feature) {
        return ((features | fieldFeatures) & feature.mask) != 0;
    }
}
