/*
 * Unchecked exception with the four usual constructors, plus one static int shared by all callers
 * through setState and getState, which computeCode reads.
 */
package com;

public class CodeException extends RuntimeException {
    private static int state;

    static {
        if (CodeException.getState() != 0) {
            CodeException.setState(86);
        }
    }

    public CodeException() {
    }

    public CodeException(final String message) {
        super(message);
    }

    public CodeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public CodeException(final Throwable cause) {
        super(cause);
    }

    public static void setState(final int newState) {
        state = newState;
    }

    public static int getState() {
        return state;
    }

    /**
     * Returns 30 when the shared state is zero and 0 otherwise, so after setState(7) it gives 0.
     */
    public static int computeCode() {
        final int n = getState();
        try {
            if (n == 0) {
                return 30;
            }
            return 0;
        }
        catch (RuntimeException ex) {
            throw unwrap(ex);
        }
    }

    /**
     * Hands back the same exception, so the catch rethrows it unchanged.
     */
    private static RuntimeException unwrap(final RuntimeException ex) {
        return ex;
    }
}
