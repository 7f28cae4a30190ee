package org.pelritra;

import java.io.IOException;
import java.io.Reader;

import org.Context;
import org.ParseException2;
import org.codehaus.commons.compiler.CompileException;
import org.codehaus.commons.compiler.Location;
import org.codehaus.janino.Scanner;

/**
 * Splits Java source into tokens; the scanning itself is done by the compiler library's scanner.
 */
public class Lexer {

    private final Scanner scanner;

    public Lexer(String fileName, Reader in) throws IOException {
        scanner = new Scanner(fileName, in);
    }

    /**
     * Whether only comments and real tokens are handed out (true) or white space as well (false).
     */
    public void setKeepComments(boolean keep) {
        scanner.setIgnoreWhiteSpace(keep);
    }

    public Token nextToken() throws IOException, ParseException2 {
        org.codehaus.janino.Token t;
        try {
            t = scanner.produce();
        } catch (CompileException e) {
            throw new ParseException2(e.getMessage(), null, e);
        }
        Location l = t.getLocation();
        return new Token(l.getFileName(), l.getLineNumber(), l.getColumnNumber(), t.type, t.value);
    }

    public Context position() {
        Location l = scanner.location();
        return new Context(l.getFileName(), l.getLineNumber(), l.getColumnNumber());
    }
}
