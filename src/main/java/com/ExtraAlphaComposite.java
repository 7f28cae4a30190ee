/*
 * Base Composite that holds one alpha value, checked in the constructor, and derives hashCode and
 * equals from it. A shared static state string, read through getState, changes how the constructor
 * and equals compare alpha. Subclasses such as AlphaBlendComposite read the protected alpha field
 * when they create contexts. The error message for rejected values is built once, when the class
 * loads.
 */
package com;

import java.awt.Composite;

public abstract class ExtraAlphaComposite
    implements Composite
{

    /**
     * Defaults to full opacity, 1.0.
     */
    public ExtraAlphaComposite()
    {
        this(1.0F);
    }

    /**
     * With no state set, f must lie in 0..1 inclusive. For 1.5, cmp is 1 against zero and then 1
     * against one, so the value is rejected. For 0.5, cmp is 1 and then -1, so the value is
     * stored.
     */
    public ExtraAlphaComposite(float f)
    {
label0:
        {
            String s = getState();
            try
            {
                int cmp = f < 0.0F ? -1 : f == 0.0F ? 0 : 1;
                if(s == null)
                {
                    if(cmp < 0)
                        break label0;
                    cmp = f > 1.0F ? 1 : f == 1.0F ? 0 : -1;
                }
                if(cmp > 0)
                    break label0;
            }
            catch(IllegalArgumentException e)
            {
                // passThrough returns its argument, so the caught exception is rethrown unchanged.
                throw passThrough(e);
            }
            alpha = f;
            return;
        }
        throw new IllegalArgumentException(errorMessage);
    }

    public float getAlpha()
    {
        return alpha;
    }

    public int hashCode()
    {
        return Float.floatToIntBits(alpha);
    }

    public boolean equals(Object obj)
    {
        String s = getState();
        // With no state set, null or any object that is not an ExtraAlphaComposite compares
        // unequal; otherwise equality means alpha == other.alpha.
        if(s == null && !(obj instanceof ExtraAlphaComposite))
            return false;
        ExtraAlphaComposite other = (ExtraAlphaComposite)obj;
        int cmp = alpha > other.alpha ? 1 : alpha == other.alpha ? 0 : -1;
        if(s != null)
            return (cmp & 1) != 0;
        return cmp == 0;
    }

    public static void setState(String s)
    {
        state = s;
    }

    public static String getState()
    {
        return state;
    }

    private static IllegalArgumentException passThrough(IllegalArgumentException e)
    {
        return e;
    }

    protected float alpha;
    private static String state;
    private static final String errorMessage;

    static 
    {
        if(getState() != null)
            setState("");
        char ac[] = "".toCharArray();
        int i = ac.length;
        int j = 0;
        // each character is xored with 90 and a key chosen by its position
        do
        {
            char c;
            switch(j % 7)
            {
            case 0:
                c = 10;
                break;

            case 1:
                c = 46;
                break;

            case 2:
                c = 120;
                break;

            case 3:
                c = 110;
                break;

            case 4:
                c = 55;
                break;

            case 5:
                c = 25;
                break;

            default:
                c = 85;
                break;
            }
            ac[j] = (char)(ac[j] ^ (90 ^ c));
            j++;
        }
        while(i > j);

        errorMessage = (new String(ac)).intern();
    }
}
