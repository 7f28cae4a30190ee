package org.pelritra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringWriter;
import org.junit.jupiter.api.Test;

class PrintingVisitorTest {

    private static Identifier type(String name) {
        return new Identifier(new org.Context(null, 1, 1), null, name);
    }

    @Test
    void printsModifiersAndAnnotationsAsSource() throws Throwable {
        StringWriter text = new StringWriter();
        PrintingVisitor visitor = new PrintingVisitor(new NodePrinter(text));

        visitor.visitText(new TextNode("public"));
        visitor.visitSection(new NullaryRequest(type("Override")));
        visitor.visitGroup(new UnaryRequest(type("Outer"), new NullaryRequest(type("Inner"))));
        visitor.visitBlock(new ArrayRequest(type("Pair"), new ParamBinding[] {
                new ParamBinding("a", new NullaryRequest(type("X"))),
                new ParamBinding("b", new NullaryRequest(type("Y")))}));

        assertEquals("public @Override @Outer(@Inner) @Pair(a = @X, b = @Y) ", text.toString());
    }
}
