/*
 * Maps TokenType ordinals to small case numbers: whitespace to 1, C++-style comments to 2, C-style
 * comments to 3. Every other token keeps the array default of 0.
 */
package org.pelritra;

import org.codehaus.janino.TokenType;

class TokenTypeMap {
    static final int[] tokenOrdinals = new int[TokenType.values().length];

    static {
        // Each entry sits in its own try block, so a TokenType missing one of these constants at
        // run time raises NoSuchFieldError and skips only that entry.
        try {
            tokenOrdinals[TokenType.WHITE_SPACE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            tokenOrdinals[TokenType.C_PLUS_PLUS_STYLE_COMMENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            tokenOrdinals[TokenType.C_STYLE_COMMENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
