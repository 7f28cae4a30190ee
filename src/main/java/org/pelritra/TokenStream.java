package org.pelritra;

import java.io.IOException;

import org.Context;
import org.ParseException2;
import org.TokenListener;
import org.codehaus.janino.TokenType;
import org.jetbrains.annotations.Nullable;

/**
 * The tokens of a source text as the parser reads them: with one token of look-ahead beyond the
 * next one, and checks of the next token's text or kind.
 */
public interface TokenStream {

    Token peek() throws IOException, ParseException2;

    Token peekNext() throws IOException, ParseException2;

    boolean nextIs(String value) throws IOException, ParseException2;

    int nextIndexIn(String[] expected) throws IOException, ParseException2;

    boolean nextTypeIs(TokenType type) throws IOException, ParseException2;

    int nextTypeIndexIn(TokenType[] types) throws IOException, ParseException2;

    boolean peekIs(String value) throws IOException, ParseException2;

    Token consume() throws IOException, ParseException2;

    void expect(String value) throws IOException, ParseException2;

    int expectAny(String[] expected) throws IOException, ParseException2;

    String expectType(TokenType type) throws IOException, ParseException2;

    int expectAnyType(TokenType[] types) throws IOException, ParseException2;

    boolean consumeIf(String value) throws IOException, ParseException2;

    int consumeIfAny(String[] expected) throws IOException, ParseException2;

    @Nullable
    String consumeIfType(TokenType type) throws IOException, ParseException2;

    int consumeIfAnyType(TokenType[] types) throws IOException, ParseException2;

    Context position();

    void setListener(@Nullable TokenListener listener);
}
