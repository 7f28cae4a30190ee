package org.pelritra;

import org.Context;
import org.codehaus.janino.TokenType;
import org.jetbrains.annotations.Nullable;

/**
 * One token of Java source: its kind, its text and where it starts.
 */
public final class Token {

    @Nullable
    private final String source;
    private final int line;
    private final int column;
    public final TokenType type;
    public final String text;

    public Token(@Nullable String source, int line, int column, TokenType type, String text) {
        this.source = source;
        this.line = line;
        this.column = column;
        this.type = type;
        this.text = text;
    }

    public Context getContext() {
        return new Context(source, line, column);
    }

    @Override
    public String toString() {
        return text;
    }
}
