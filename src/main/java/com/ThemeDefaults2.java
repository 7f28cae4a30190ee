/*
 * Holds global theme defaults in public static fields, all assigned once by the static initializer
 * when the class loads: layout and wrap modes, colours, font settings, insets, spacing and flags.
 * Two colours are built from eight-byte chunks XORed with key into data. Several other values are
 * copied from ThemeConstants2, so that class is initialized first. Any throwable in the
 * initializer is rethrown unchanged and surfaces as a failure of class initialization, leaving
 * these fields unusable.
 */
package com;

import java.awt.Color;
import java.awt.Insets;

public final class  ThemeDefaults2
{


   public static LayoutMode mode;
   public static Color primaryColor;
   public static Color secondaryColor;
   public static Color backgroundColor;
   public static Color foregroundColor;
   public static int fontStyle;
   public static int fontFace;
   public static boolean compact;
   public static Insets zeroInsets;
   public static Insets marginInsets;
   public static DefaultHandler handler;
   public static int padding;
   public static int gap;
   public static WrapMode wrapMode;
   public static Color borderColor;
   public static Color disabledColor;
   public static boolean focusable;
   public static boolean animated;
   public static Color shadowColor;
   public static boolean debugMode;


    static {
        try {
            // Decode the packed color components
            long key = 6034722658978188568L;
            // Both loops write through the shared idx, so the second loop's entries follow the
            // first loop's in data.
            long[] data = new long[4];
            int idx = 0;
            String str = "";
            int end = str.length();
            byte[] arr;
            for (int i = 0; ; i += 8) {
                arr = str.substring(i, i + 8).getBytes("");
                // Packs eight bytes big-endian into a long, with the first byte highest, then XORs
                // the result with key.
                data[idx++] =
                        (((arr[0] & 0xFFL) << 56) |
                        ((arr[1] & 0xFFL) << 48) |
                        ((arr[2] & 0xFFL) << 40) |
                        ((arr[3] & 0xFFL) << 32) |
                        ((arr[4] & 0xFFL) << 24) |
                        ((arr[5] & 0xFFL) << 16) |
                        ((arr[6] & 0xFFL) << 8) |
                        (arr[7] & 0xFFL)) ^ key;
                // Tested after the write, so each loop body runs at least once.
                if (i + 8 >= end)
                    break;
            }
            str = "";
            end = str.length();
            for (int i = 0; ; i += 8) {
                arr = str.substring(i, i + 8).getBytes("");
                data[idx++] =
                        (((arr[0] & 0xFFL) << 56) |
                        ((arr[1] & 0xFFL) << 48) |
                        ((arr[2] & 0xFFL) << 40) |
                        ((arr[3] & 0xFFL) << 32) |
                        ((arr[4] & 0xFFL) << 24) |
                        ((arr[5] & 0xFFL) << 16) |
                        ((arr[6] & 0xFFL) << 8) |
                        (arr[7] & 0xFFL)) ^ key;
                if (i + 8 >= end)
                    break;
            }

            mode = LayoutMode.standalone;
            // Color takes red, green and blue in the range 0..255 and throws for values outside
            // it. Green and blue both come from data[3], and the casts keep only the low 32 bits.
            primaryColor = new Color((int) data[2], (int) data[3], (int) data[3]);
            // Built like primaryColor, but from data[0] and data[1].
            secondaryColor = new Color((int) data[0], (int) data[1], (int) data[1]);
            backgroundColor = Color.WHITE;
            foregroundColor = ThemeConstants2.foregroundColor;
            fontStyle = ThemeConstants2.fontStyle;
            fontFace = ThemeConstants2.fontFace;
            compact = false;
            zeroInsets = new Insets(0, 0, 0, 0);
            // The Insets order is top, left, bottom, right: 3 above and below, 4 on each side.
            marginInsets = new Insets(3, 4, 3, 4);
            handler = null;
            padding = 0;
            gap = 1;
            wrapMode = WrapMode.multiline;
            borderColor = ThemeConstants2.borderColor;
            disabledColor = Color.GRAY;
            focusable = false;
            animated = false;
            // The shadow reuses ThemeConstants2's foreground colour.
            shadowColor = ThemeConstants2.foregroundColor;
            debugMode = false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows any throwable unchecked; the cast to T is erased, so no declaration is needed.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
