package com;

/** Lexer side of a streaming path visit: moves to the array item with the given index or to a named field. */
public abstract class TokenStream {
    /** 3 once {@link #matchKey} stopped on the value of a field it looked for. */
    public int state;

    public abstract boolean has(int index);

    /** Moves to the next field whose name hash is one of hashes and gives its index in hashes. */
    public abstract int matchKey(long[] hashes);

    public abstract int tokenType();

    public abstract String readString();

    public abstract Number readNumber();

    public abstract Object readLiteral();

    /** Reads the next token, expected to be of the given type. */
    public abstract void expect(int type);
}
