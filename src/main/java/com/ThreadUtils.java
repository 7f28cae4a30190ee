/*
 * Sleeps for the given milliseconds and returns early, without error, if interrupted.
 */
package com;

public final class ThreadUtils
{
    public static void sleep(long millis)
    {
        try
        {
            Thread.sleep(millis);
            return;
        }
        catch(InterruptedException interruptedexception)
        {
            return;
        }
    }
}
