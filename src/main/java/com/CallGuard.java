/*
 * Gates calls on whether a class, whose name is decoded once at class load, can be loaded. detect
 * sets the shared enabled flag, and the three call helpers run the supplied callback only while it
 * is true, returning null otherwise.
 */
package com;

import java.util.concurrent.Callable;

public class CallGuard {

    /**
     * Written only during class initialization, so every later call sees the same answer.
     */
    private static boolean enabled;

    static {
        detect();
    }

    // Enables the guarded calls only when the decoded class can be loaded.
    private static void detect() {
        // Each character is XORed with 14 XOR a mask chosen by its position modulo 7, so the mask
        // pattern repeats every seven characters.
        char[] chars = "".toCharArray();
        int pos = 0;
        do {
            int mask;
            switch (pos % 7) {
                case 0:
                    mask = 70;
                    break;
                case 1:
                    mask = 70;
                    break;
                case 2:
                    mask = 1;
                    break;
                case 3:
                    mask = 13;
                    break;
                case 4:
                    mask = 42;
                    break;
                case 5:
                    mask = 10;
                    break;
                default:
                    mask = 101;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ (14 ^ mask));
            pos++;
        } while (pos < chars.length);
        String className = new String(chars).intern();

        enabled = false;

        try {
            // Any failure, including linkage errors, leaves the flag false.
            Class.forName(className);
            enabled = true;
        } catch (Throwable t) {
            enabled = false;
        }

    }

    /**
     * Every Exception from the callable, checked or not, is wrapped in a new RuntimeException.
     */
    public static Object callIfEnabled(Callable method) {
        if (enabled) {
            try {
                return method.call();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        } else {
            return null;
        }
    }

    /**
     * Runtime exceptions from the invoker propagate unchanged, since passThrough returns the same
     * instance; invokeBiIfEnabled below follows the same rule.
     */
    public static Object invokeIfEnabled(Invoker invoker, final Object source) {
        try {
            if (enabled) {
                return invoker.invoke(source);
            } else {
                return null;
            }
        } catch (final RuntimeException wError) {
            throw passThrough(wError);
        }
    }

    public static Object invokeBiIfEnabled(Combiner invoker, final Object left, final Object right) {
        try {
            if (enabled) {
                return invoker.combine(left, right);
            } else {
                return null;
            }
        } catch (final RuntimeException wError) {
            throw passThrough(wError);
        }
    }
    
    private static RuntimeException passThrough(final RuntimeException pError) {
        return pError;
    }
}
