/*
 * Holds shared default settings as public static fields, all assigned once by the static
 * initializer when the class first loads. Most values are copied from DefaultSettings, two colours
 * are built from numbers unpacked from character data, and a few are set to fixed values.
 * initializedFlag is set only after every other assignment succeeds; an encoding failure instead
 * makes the class fail to load.
 */
package com;

import java.awt.Color;
import java.awt.Insets;
import java.io.UnsupportedEncodingException;

public final class GradientButtonDefaults {
    public static Color borderColor;
    public static Color focusColor;
    public static Color textColor;
    public static Color selectionColor;
    public static Color shadowColor;

    public static boolean opaqueFlag;
    /**
     * outlineFlag and shadowFlag get their true values here and are not reassigned by the static
     * block below.
     */
    public static boolean outlineFlag = true;
    public static boolean shadowFlag = true;
    public static Color highlightColor;
    public static boolean enabledFlag;
    public static boolean hoverFlag;
    public static boolean filledFlag;
    public static boolean visibleFlag;
    public static int minSize;
    public static int maxSize;
    public static int gapSize;
    public static Insets borderInsets;
    public static Color backgroundColor;
    public static int iconSize;
    public static Color foregroundColor;
    public static Color accentColor;
    public static int rowHeight;
    public static int columnWidth;
    public static boolean compactFlag;
    public static float scaleFactor;
    public static boolean animatedFlag;
    public static boolean debugFlag;
    public static boolean wrapFlag;
    public static boolean roundedFlag;
    public static ComponentDelegate defaultSettings;
    public static boolean initializedFlag;
    static {
        try {
            // Each unpacked 8-byte block is XORed with this key to recover its value.
            long key = 4536603926221419544L;
            long[] values = new long[4];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            // Set once the first data segment is used up, so the loop reads exactly one more
            // segment and then stops.
            boolean lastPart = false;
            // values are stored as 8-byte big-endian blocks masked with the key
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                // Packs eight bytes big-endian into one long: bytes 01 02 03 04 05 06 07 08 give
                // 0x0102030405060708 before the XOR.
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                // The end check runs only after a whole block, so each segment's length must be a
                // multiple of 8 or substring reads past its end and throws.
                if (offset >= length) {
                    if (lastPart) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    offset = 0;
                    lastPart = true;
                }
            }
            borderColor = DefaultSettings.borderColor;
            focusColor = DefaultSettings.focusColor;
            textColor = DefaultSettings.textColor;
            // Each channel is the low 32 bits of an unpacked long and must lie in 0 to 255, or the
            // Color constructor throws and class initialisation aborts.
            selectionColor = new Color((int) values[0], (int) values[2], (int) values[2]);
            shadowColor = DefaultSettings.shadowColor;
            // opaqueFlag, minSize, columnWidth and defaultSettings are fixed here rather than
            // copied from DefaultSettings like their neighbours.
            opaqueFlag = false;
            highlightColor = DefaultSettings.highlightColor;
            enabledFlag = DefaultSettings.enabledFlag;
            hoverFlag = DefaultSettings.hoverFlag;
            filledFlag = DefaultSettings.filledFlag;
            visibleFlag = DefaultSettings.visibleFlag;
            minSize = 0;
            maxSize = DefaultSettings.maxSize;
            gapSize = DefaultSettings.gapSize;
            borderInsets = DefaultSettings.borderInsets;
            backgroundColor = DefaultSettings.backgroundColor;
            iconSize = DefaultSettings.iconSize;
            foregroundColor = DefaultSettings.foregroundColor;
            accentColor = new Color((int) values[3], (int) values[1], (int) values[1]);
            rowHeight = DefaultSettings.rowHeight;
            columnWidth = 0;
            compactFlag = DefaultSettings.compactFlag;
            scaleFactor = DefaultSettings.scaleFactor;
            animatedFlag = DefaultSettings.animatedFlag;
            debugFlag = DefaultSettings.debugFlag;
            wrapFlag = DefaultSettings.wrapFlag;
            roundedFlag = DefaultSettings.roundedFlag;
            defaultSettings = null;
            // Assigned last, so it reads true only if every earlier step completed.
            initializedFlag = true;
        } catch (UnsupportedEncodingException e) {
            // Wrapping in ExceptionInInitializerError makes this load fail, and later uses of the
            // class raise NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
