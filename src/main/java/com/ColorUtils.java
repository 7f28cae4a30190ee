package com;

public final class ColorUtils {

    private static final String text;

    private static final long[] keys;

    private static final java.lang.Integer[] cache;

    // Decodes the string constant and the table read by decryptConstant.
    static {
        try {
            String text_ = "";
            char[] chars = text_.toCharArray();
            int len = chars.length;
            int mask = 17;
            int i = 0;
            do {
                int key;
                switch (i % 7) {
                    case 0:
                        key = 0x70;
                        break;
                    case 1:
                        key = 0x17;
                        break;
                    case 2:
                        key = 0x53;
                        break;
                    case 3:
                        key = 0x4d;
                        break;
                    case 4:
                        key = 0x0f;
                        break;
                    case 5:
                        key = 0x29;
                        break;
                    default:
                        key = 0x43;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (mask ^ key));
                i++;
            } while (i < len);
            text = new String(chars).intern();
            text_ = "";
            long keyMask = 1415187514735918684L;
            int width = 8;
            long[] values = new long[12];
            int si = 0;
            len = text_.length();
            int pos = 0;
            boolean lastChunk = false;
            while (true) {
                int start = pos;
                pos = start + width;
                byte[] block = text_.substring(start, pos).getBytes("");
                values[si++] = (((long) (block[0] & 0x0ff) << 56) | ((long) (block[1] & 0x0ff) << 48) | ((long) (block[2] & 0x0ff) << 40) | ((long) (block[3] & 0x0ff) << 32)
                        | ((long) (block[4] & 0x0ff) << 24) | ((long) (block[5] & 0x0ff) << 16) | ((long) (block[6] & 0x0ff) << 8) | ((long) (block[7] & 0x0ff))) ^ keyMask;
                if (pos >= len) {
                    if (lastChunk) {
                        break;
                    }
                    // the table continues in a second string
                    text_ = "";
                    len = text_.length();
                    pos = 0;
                    lastChunk = true;
                }
            }
            keys = values;
            cache = new java.lang.Integer[keys.length];
        } catch (java.lang.Throwable t) {
            throw rethrow(t);
        }
    }

    public static java.awt.Color opaque(java.awt.Color color) {
        return color.getAlpha() == decryptConstant(0x1d3, 3411941311640567078L) ? color : new java.awt.Color(color.getRGB(), false);
    }

    public static java.awt.Color withAlpha(java.awt.Color color, int alpha) {
        return new java.awt.Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
    }

    public static java.awt.Color blend(java.awt.Color c1, java.awt.Color c2, float ratio) {
        if (ratio <= 0f)
            return c1;
        if (ratio >= 1f)
            return c2;
        return new java.awt.Color(lerp(c1.getRed(), c2.getRed(), ratio), lerp(c1.getGreen(), c2.getGreen(), ratio), lerp(c1.getBlue(), c2.getBlue(), ratio),
                lerp(c1.getAlpha(), c2.getAlpha(), ratio));
    }

    public static int lerp(int a, int b, float ratio) {
        return a + java.lang.Math.round(((float) b - a) * ratio);
    }

    public static java.awt.Color jitter(java.awt.Color color) {
        return new java.awt.Color(jitterChannel(color.getRed()), jitterChannel(color.getGreen()), jitterChannel(color.getBlue()));
    }

    // A value inside one of the bands becomes that band's lower or upper bound; other values are returned unchanged.
    public static int jitterChannel(int value) {
        if (value >= 0 && value <= decryptConstant(0x474e, 5566390575414197178L)) {
            return value > decryptConstant(0x6e2a, 373183381899743959L) - value ? decryptConstant(0x6e2a, 373183381899743959L) : 0;
        }
        if (value >= decryptConstant(0x6e2a, 373183381899743959L) && value <= decryptConstant(0x31ff, 464152774297931013L)) {
            return decryptConstant(0x6e2a, 373183381899743959L) + value > decryptConstant(0x22d8, 7273021822339571236L) - value
                    ? decryptConstant(0x22d8, 7273021822339571236L) : decryptConstant(0x6e2a, 373183381899743959L);
        }
        if (value >= decryptConstant(0x22d8, 7273021822339571236L) && value <= decryptConstant(0x37d7, 231234286600342319L)) {
            return decryptConstant(0x22d8, 7273021822339571236L) + value > decryptConstant(0x36a6, 3562473963981032016L) - value
                    ? decryptConstant(0x36a6, 3562473963981032016L) : decryptConstant(0x22d8, 7273021822339571236L);
        }
        if (value >= decryptConstant(0x36a6, 3562473963981032016L) && value <= decryptConstant(0x4333, 9033566547126403016L)) {
            return decryptConstant(0x36a6, 3562473963981032016L) + value > decryptConstant(0x0b9b, 1483431869039146860L) - value
                    ? decryptConstant(0x0b9b, 1483431869039146860L) : decryptConstant(0x36a6, 3562473963981032016L);
        }
        if (value >= decryptConstant(0x0b9b, 1483431869039146860L) && value <= decryptConstant(0x1d3, 3411941311640567078L)) {
            return decryptConstant(0x0b9b, 1483431869039146860L) + value > decryptConstant(0x1d3, 3411941311640567078L) - value
                    ? decryptConstant(0x1d3, 3411941311640567078L) : decryptConstant(0x0b9b, 1483431869039146860L);
        }
        return value;
    }

    public static java.lang.String toHexString(java.awt.Color color) {
        return toHex(color.getRGB());
    }

    public static java.lang.String toHex(int color) {
        if (color == 0x0) {
            return text;
        }
        java.lang.String colorValue = java.lang.Integer.toHexString(color).toUpperCase();
        return "" + colorValue.substring(0x2, colorValue.length());
    }

    public static java.awt.Color fromHex(java.lang.String color) {
        color = color.replaceAll(" ", "");
        java.lang.String c = color.startsWith("") ? color : "" + color;
        return java.awt.Color.decode(c);
    }

    public static java.awt.Color fromRgbString(java.lang.String color) {
        return parseTokens(color, "");
    }

    public static java.awt.Color parseTokens(java.lang.String rgb, java.lang.String separator) {
        rgb = rgb.replaceAll(" ", "");
        java.util.StringTokenizer tokens = new java.util.StringTokenizer(rgb, separator, false);
        int length = tokens.countTokens();
        if (length == 0x3) {
            return new java.awt.Color(java.lang.Integer.parseInt(tokens.nextToken()), java.lang.Integer.parseInt(tokens.nextToken()), java.lang.Integer.parseInt(tokens.nextToken()));
        } else if (length == 0x4) {
            return new java.awt.Color(java.lang.Integer.parseInt(tokens.nextToken()), java.lang.Integer.parseInt(tokens.nextToken()), java.lang.Integer.parseInt(tokens.nextToken()),
                    java.lang.Integer.parseInt(tokens.nextToken()));
        } else {
            return null;
        }
    }

    public static java.awt.Color blackWithAlpha(int alpha) {
        return new java.awt.Color(0x0, 0x0, 0x0, alpha);
    }

    public static java.awt.Color translucent(int a) {
        return new java.awt.Color(decryptConstant(0x7814, 3479056859032585451L), decryptConstant(0x1d3, 3411941311640567078L), decryptConstant(0x1d3, 3411941311640567078L), a);
    }

    public static java.awt.Color mixRandom(java.awt.Color bg) {
        java.util.Random rand = new java.util.Random();
        int r = rand.nextInt(decryptConstant(0x55c, 8815716632584092069L));
        int g = rand.nextInt(decryptConstant(0x6271, 9102742916713488015L));
        int b = rand.nextInt(decryptConstant(0x6271, 9102742916713488015L));
        if (bg != null) {
            r = (r + bg.getRed()) / 0x2;
            g = (g + bg.getGreen()) / 0x2;
            b = (b + bg.getBlue()) / 0x2;
        }
        return new java.awt.Color(r, g, b);
    }

    private static int decryptConstant(int a, long v) {
        int k = ((int) (v & 0x7fff) ^ a) ^ 31997;
        if (cache[k] == null) {
            cache[k] = (int) (keys[k] ^ v);
        }
        return cache[k];
    }

    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }

}
