/*
 * Unchecked IllegalArgumentException carrying another throwable as its cause; its message becomes
 * the cause's toString, or null for a null cause.
 */
package com;

public class WrappedArgumentException extends IllegalArgumentException
{
    public WrappedArgumentException(final Throwable cause) {
        super(cause);
    }
}
