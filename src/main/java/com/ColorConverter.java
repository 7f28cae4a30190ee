/*
 * Converts java.awt.Color values to and from single strings for XStream. fromString and toString
 * hand off to parseColor and formatColor, which first consult a two-way name table built once in
 * the static block, pairing names with standard AWT color constants. Colors that have no name are
 * written as their red, green and blue parts, with alpha added for translucent ones. Unnamed
 * strings are parsed through ColorUtils as hex or as an RGB list.
 */
package com;

import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

import java.awt.Color;

public class ColorConverter extends AbstractSingleValueConverter
{
    private static final BidirectionalMap colorNames;
    /**
     * Kept as an XOR of two long literals and narrowed to int where formatColor compares it with
     * getAlpha().
     */
    private static final long OPAQUE_ALPHA = 0x124de7daa753d965L ^ 0xc1037c78a753d99aL;

    public ColorConverter()
    {
    }

    /**
     * Matches the exact class only, so subclasses of Color are not claimed by this converter.
     */
    @Override
    public boolean canConvert(Class type)
    {
        return type.equals(java.awt.Color.class);
    }

    @Override
    public Object fromString(String str)
    {
        return parseColor(str);
    }

    @Override
    public String toString(Object obj)
    {
        return formatColor((Color)obj);
    }

    /**
     * The int Color constructor ignores the high byte of getRGB(), so the result is always fully
     * opaque.
     */
    public static Color toAwtColor(TableEntry entry)
    {
        return new Color(entry.getRGB());
    }

    /**
     * With a guard array present, a name found in the table returns its mapped Color directly,
     * which is null for the one name mapped to null. Otherwise the known flag picks
     * ColorUtils.fromHex, and a false flag sends the string to fromRgbString.
     */
    public static Color parseColor(String str)
    {
        int[] k = RawEntry.getGuard();
        boolean known = colorNames.containsKey(str);
        if(k != null)
        {
            if(known)
                return (Color)colorNames.get(str);
            known = str.contains("");
        }
        if(known)
            return ColorUtils.fromHex(str);
        else
            return ColorUtils.fromRgbString(str);
    }

    /**
     * A color found in the table is written as its name through the reverse lookup, for example
     * Color.RED gives the name registered for it; other colors are written as components joined by
     * separator literals.
     */
    public static String formatColor(Color col)
    {
        int[] k = RawEntry.getGuard();
        if(k != null && !colorNames.containsValue(col))
        {
            StringBuilder local = new StringBuilder().append(col.getRed()).append("").append(col.getGreen());
            local = local.append("").append(col.getBlue());
            // the alpha part is written only for translucent colors
            String alpha = (col.getAlpha() < (int)OPAQUE_ALPHA) ? "" + col.getAlpha() : "";
            return local.append(alpha).toString();
        } else
        {
            return (String)colorNames.getByValue(col);
        }
    }

    static 
    {
        // Holds the 14 names that the map puts below pair with colors, one decoded string per
        // slot.
        String[] as = new String[14];
        int k = 0;
        String s = "";
        int j = "".length();
        int l = 6;
        int i1 = -1;
        int key = 100;
        boolean second = false;
        while(true)
        {
            i1++;
            // Each chunk's length is read from the character after the previous chunk, starting at
            // 6 in the first pass and 3 in the second.
            char ac[] = s.substring(i1, i1 + l).toCharArray();
            int i2 = 0;
            do
            {
                int j2;
                switch(i2 % 7)
                {
                case 0:
                    j2 = 29;
                    break;

                case 1:
                    j2 = 32;
                    break;

                case 2:
                    j2 = 125;
                    break;

                case 3:
                    j2 = 119;
                    break;

                case 4:
                    j2 = 33;
                    break;

                case 5:
                    j2 = 32;
                    break;

                default:
                    j2 = 97;
                    break;
                }
                // Each char is XOR-ed with the pass key combined with one of seven constants
                // chosen by position modulo 7.
                ac[i2] = (char)(ac[i2] ^ (key ^ j2));
                i2++;
            } while(i2 < ac.length);

            as[k++] = (new String(ac)).intern();
            i1 += l;
            if(i1 < j)
            {
                l = s.charAt(i1);
                continue;
            }
            // After the first source runs out, the loop switches to a second source with key 111
            // and stops when that one runs out too.
            if(second)
                break;
            s = "";
            j = "".length();
            l = 3;
            i1 = -1;
            key = 111;
            second = true;
        }
        // One name maps to null and the other thirteen map to AWT constants, so getByValue in
        // formatColor finds a name for each of those constants.
        colorNames = new BidirectionalMap();
        colorNames.put(as[9], null);
        colorNames.put(as[1], Color.BLACK);
        colorNames.put(as[7], Color.WHITE);
        colorNames.put(as[12], Color.RED);
        colorNames.put(as[2], Color.GREEN);
        colorNames.put(as[3], Color.BLUE);
        colorNames.put(as[4], Color.LIGHT_GRAY);
        colorNames.put(as[10], Color.GRAY);
        colorNames.put(as[8], Color.DARK_GRAY);
        colorNames.put(as[6], Color.PINK);
        colorNames.put(as[0], Color.ORANGE);
        colorNames.put(as[5], Color.YELLOW);
        colorNames.put(as[13], Color.MAGENTA);
        colorNames.put(as[11], Color.CYAN);
    }
}
