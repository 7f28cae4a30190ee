package com;

/** Lexer side of a streaming path visit: moves to the array item with the given index. */
public interface TokenStream {
    boolean has(int index);
}
