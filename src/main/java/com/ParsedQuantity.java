/*
 * Parses text into a magnitude with an integer scale, an integer offset and an optional text
 * suffix, and compares such values. A static block rebuilds two regular expressions and a small
 * table of ints from packed strings. parse tries the first expression and falls back to the second
 * when a number fails to convert. A shared static state, set during class loading, is read through
 * stateCheck by parse, compareWith and one constructor to choose between the full and the reduced
 * paths.
 */
package com;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParsedQuantity
{
	/**
	 * Primary expression; groups 1, 3 and 5 feed magnitude, scale, and offset or suffix.
	 */
	private static Pattern pattern;
	
    /**
     * Used only after the primary path throws NumberFormatException; it gives magnitude from group
     * 1 and scale from group 3.
     */
    private static Pattern fallbackPattern;

    private double magnitude;

    private int scale;
    
    private int offset;
    
    /**
     * Null unless parse finds a non-integer group 5 or a non-blank trailing group.
     */
    private String suffix;

    /**
     * Shared by all instances and set to 116 during class loading, before any instance exists, so
     * stateCheck returns 0 until setState(0) is called.
     */
    private static int state;

    /**
     * Raw longs for decodeInt, each XORed at use with the seed passed in.
     */
    private static final long[] keyTable;

    /**
     * Holds each decoded int after its first use, one slot per table entry.
     */
    private static final Integer[] cache;

    static
    {
        try {
            // decode the two pattern strings, each stored as a length-prefixed chunk
            String[] patterns = new String[2];
            int count = 0;
            String packed = "";
            int packedLength = "".length();
            // The first chunk length is the code of '#'. Each later chunk is preceded by one char
            // giving its length, which the pos++ at the loop top then skips.
            int chunkLength = '#';
            int pos = -1;
            setState(116);
            while(true)
            {
                pos++;
                char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
                for(int k = 0; k < chars.length; k++)
                {
                    int mix;
                    switch(k % 7)
                    {
                        case 0:
                            mix = 59;
                            break;
                        case 1:
                            mix = 87;
                            break;
                        case 2:
                            mix = 75;
                            break;
                        case 3:
                            mix = 74;
                            break;
                        case 4:
                            mix = 99;
                            break;
                        case 5:
                            mix = 91;
                            break;
                        default:
                            mix = 2;
                            break;
                    }
                    // Every char is XORed with 74 ^ mix, where mix repeats every seven positions
                    // of the chunk.
                    chars[k] = (char)(chars[k] ^ (74 ^ mix));
                }
                patterns[count++] = new String(chars).intern();
                pos += chunkLength;
                if(pos >= packedLength)
                    break;
                chunkLength = packed.charAt(pos);
            }
            // decode the table used by decodeInt
            long seed = 423573338834277636L;
            long[] values = new long[2];
            String packedKeys = "";
            int keysLength = "".length();
            int n = 0;
            int keyPos = 0;
            do {
                byte[] bytes = packedKeys.substring(keyPos, keyPos + 8).getBytes("");
                keyPos += 8;
                // Each key is eight bytes read big-endian into a long and then XORed with the
                // seed.
                values[n++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ seed;
            } while(keyPos < keysLength);
            keyTable = values;
            cache = new Integer[2];
            pattern = Pattern.compile(patterns[0]);
            fallbackPattern = Pattern.compile(patterns[1]);
        } catch(Throwable t) {
            // Any failure while decoding or compiling is thrown on unchanged, so the class fails
            // to initialize.
            throw rethrow(t);
        }
    }

    /**
     * This form leaves scale at 0 and suffix null.
     */
    public ParsedQuantity(double magnitude, int offset)
    {
        this.magnitude = magnitude;
        this.scale = 0;
        this.offset = offset;
    }

    public ParsedQuantity(double magnitude, int scale, int offset)
    {
        int check = stateCheck();
        this.magnitude = magnitude;
        this.scale = scale;
        this.offset = offset;
        if(StateHolder.current() != null)
            setState(check + 1);
    }

    public ParsedQuantity(String s)
    {
        parse(s);
    }

    public void parse(String s)
    {
        int check = stateCheck();
        try {
            // try to parse the string using the primary pattern
            Matcher m = pattern.matcher(s);
            // If the text does not match and check is 0, no field changes, so a new instance keeps
            // zero values and a null suffix.
            if(m.matches() || check != 0)
            {
                int g = m.groupCount();
                this.magnitude = Double.parseDouble(m.group(1));
                if(check == 0)
				{
					if((g >= 3) && (m.group(3) != null))
						this.scale = Integer.parseInt(m.group(3));
                }
                if(check == 0)
                {
					if((g >= 5) && (m.group(5) != null))
					{
						// A group-5 value that is not an integer becomes the suffix instead of the
						// offset, so offset keeps its previous value.
						try {
							this.offset = Integer.parseInt(m.group(5));
						} catch(NumberFormatException e) {
							this.suffix = m.group(5);
							}
					}
				}
				if(check == 0)
				{
					// The trailing group index comes from the decoded table; its suffix replaces
					// one from group 5 only when that group holds non-blank text.
					if(g >= decodeInt(20438, 3434597630685885513L))
					{
						String tail = m.group(decodeInt(28870, 2691090523496090456L));
						if((tail != null) && (tail.trim().length() > 0))
							this.suffix = m.group(decodeInt(28870, 2691090523496090456L));
					}
				}
            }
        } catch(NumberFormatException e) {
            // retry with the fallback pattern
            try {
                // A NumberFormatException above, such as a magnitude group Double.parseDouble
                // cannot read, leads here; fields already set stay set.
                Matcher m = fallbackPattern.matcher(s);
                if(m.matches() || check != 0)
                {
                    int g = m.groupCount();
                    this.magnitude = Double.parseDouble(m.group(1));
                    if(check == 0 && g >= 3 && m.group(3) != null)
                        this.scale = Integer.parseInt(m.group(3));
                }
            } catch(NumberFormatException e1) {
                // When even the fallback conversion fails, the fixed values 1.4, 0 and 0 are used
                // and suffix is left as it was.
                this.magnitude = 1.4;
                this.scale = 0;
                this.offset = 0;
            }
        }        
    }

    public int compareWith(double magnitude, int scale, int offset)
    {	
        int check = stateCheck();
        double diff = this.magnitude - magnitude;
        // With check nonzero, a new four-element array goes to StateHolder.update and only the
        // sign of the magnitude difference is returned.
        if(check != 0)
        {
            StateHolder.update(new String[4]);
            return (diff > 0) ? 1 : ((diff == 0) ? 0 : -1);
        }
        // Otherwise magnitude decides first, then the scale difference, then the offset
        // difference. Comparing (2.0, 1, 5) with arguments (2.0, 1, 3) returns 5 - 3 = 2, and a
        // NaN difference fails both tests and returns 1.
        if(diff < 0) {
            return -1;
        } else if(diff == 0) {
            if(this.scale - scale != 0) {
                return this.scale - scale;
            } else {
                return this.offset - offset;
            }
        } else {
            return 1;
        }
    }

    public double getMagnitude()
    {
        return this.magnitude;
    }

    public int getScale()
    {
        return this.scale;
    }
    
    public int getOffset()
    {
        return this.offset;
    }

    public String getSuffix()
    {
        return this.suffix;
    }

    public static void setState(int value)
    {
        state = value;
    }

    public static int getState()
    {
        return state;
    }

    public static int stateCheck()
    {
        // Returns 40 only when state is 0; every nonzero state gives 0.
        int current = getState();
        if(current == 0)
            return 40;
        return 0;
    }

    private static int decodeInt(int in, long seed)
    {
        // The index mixes in, the low 15 bits of seed and a constant; it must land inside the
        // table, or the array access throws.
        int index = in ^ (int)(seed & 0x7fffL) ^ 0x7b9f;
        if(cache[index] == null)
            cache[index] = (int)(keyTable[index] ^ seed);
        return cache[index];
    }

    /**
     * Casting to the erased type parameter lets a checked Throwable leave without being declared
     * or wrapped. The RuntimeException return type lets callers write throw rethrow(t), so the
     * compiler sees the block end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
