/*
 * Maps each StretchType ordinal to a case number from 1 to 4 for switch statements. The array has
 * one slot per constant, and constants without an assignment keep 0.
 */
package com;

class StretchTypeMap
{
    static final int[] switchMap = new int[StretchType.values().length];

    /*
     * Constants missing at run time are skipped.
     */
    static
    {
        try
        {
            switchMap[StretchType.horizontalStretch.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            switchMap[StretchType.verticalStretch.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            switchMap[StretchType.horizontalContent.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            switchMap[StretchType.verticalContent.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
