/*
 * A checked exception with the three usual constructors: no arguments, message only, or message
 * with cause.
 */
package com;

public class WrappedException extends Exception
{

    public WrappedException()
    {
    }

    public WrappedException(String message)
    {
        super(message);
    }

    public WrappedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
