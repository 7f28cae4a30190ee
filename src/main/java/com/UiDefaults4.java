/*
 * At class load, restores a resource path, reads six masked long values from two data parts, and
 * uses them to build the loading icon, two colors and the blur radius. The other fields take fixed
 * values or copies from LookDefaults. Any failure is rethrown unchanged through rethrow. Apart
 * from an Error, it reaches the first user of the class wrapped in ExceptionInInitializerError.
 */
package com;

import java.awt.Color;

import javax.swing.ImageIcon;

public final class UiDefaults4 {
    public static ImageIcon loadingIcon;
    public static Color defaultButtonBackground;
    public static Color defaultTextForeground;
    public static Color defaultText;
    public static Color defaultButtonForeground;
    public static boolean enableBorder;
    public static boolean enableFilledBackground;
    public static int loadingBorderStrokeWidth;
    public static int loadingMarginWidth;
    public static int loadingPadding;
    public static boolean loadingBlurEffectEnabled;
    public static boolean loadingDisableAlpha;
    public static int loadingBlurRadius;
    public static boolean loadingEnable;

    static {
        try {
            char ac[] = "".toCharArray();
            int length = ac.length;
            int index = 0;
            // Unmask the resource path in place, one character at a time
            do
            {
                int mask;
                switch(index % 7)
                {
                case 0:
                    mask = 103;
                    break;

                case 1:
                    mask = 49;
                    break;

                case 2:
                    mask = 21;
                    break;

                case 3:
                    mask = 127;
                    break;

                case 4:
                    mask = 19;
                    break;

                case 5:
                    mask = 106;
                    break;

                default:
                    mask = 88;
                    break;
                }
                // Each character is XORed with 62 ^ mask. The mask repeats every seven positions,
                // so applying the step twice restores the input.
                ac[index] = (char)(ac[index] ^ (62 ^ mask));
                index++;
            } while(index < length);
            String str = (new String(ac)).intern();

            // Read the masked numeric values, eight bytes each, from two parts
            long key = 2730180531605770268L;
            long values[] = new long[6];
            int valueIndex = 0;
            String data = "";
            int dataLength = "".length();
            int pos = 0;
            boolean lastPart = false;
            while(true)
            {
                int start = pos;
                pos += 8;
                // Each pass takes the next eight characters of the current part, so each part's
                // length must be a multiple of eight.
                byte bytes[] = data.substring(start, pos).getBytes("");
                // The bytes are joined big-endian, with bytes[0] in the top eight bits. The &
                // 0xffL stops negative bytes from sign-extending. Example: seven zero bytes
                // followed by 0x01 give 1.
                long chunk = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // values fills in order across both parts, so together the parts must hold exactly
                // six chunks. A seventh chunk would overflow the array.
                values[valueIndex++] = chunk ^ key;
                // When the first part runs out, reading switches to the second part and sets
                // lastPart. The loop ends when the second part runs out.
                if(pos >= dataLength)
                {
                    if(lastPart)
                        break;
                    data = "";
                    dataLength = "".length();
                    pos = 0;
                    lastPart = true;
                }
            }

            // getResource resolves a path without a leading slash relative to this class's
            // package.
            loadingIcon = new ImageIcon(UiDefaults4.class.getResource(str));
            defaultButtonBackground = Color.GRAY;
            defaultTextForeground = Color.LIGHT_GRAY;
            // The long to int casts keep the low 32 bits. Color(int,int,int) takes red from
            // values[5], green from values[3] and blue from values[0], and throws
            // IllegalArgumentException for any value outside 0 to 255.
            defaultText = new Color((int)values[5], (int)values[3], (int)values[0]);
            // The four-argument form sets red and green to 0, blue to values[4] and alpha to
            // values[2].
            defaultButtonForeground = new Color(0, 0, (int)values[4], (int)values[2]);
            enableBorder = LookDefaults.borderEnabled;
            enableFilledBackground = true;
            loadingBorderStrokeWidth = LookDefaults.strokeWidth;
            loadingMarginWidth = LookDefaults.marginWidth;
            loadingPadding = LookDefaults.padding;
            loadingBlurEffectEnabled = true;
            loadingDisableAlpha = true;
            loadingBlurRadius = (int)values[1];
            loadingEnable = true;
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at runtime, so checked
     * exceptions pass through unchanged. Writing throw rethrow(...) at the call site lets the
     * compiler treat the initializer as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
