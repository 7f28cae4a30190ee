package org.pelritra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CallFactoryTest {

    private static Identifier type(String name) {
        return new Identifier(new org.Context(null, 1, 1), null, name);
    }

    @Test
    void mirrorsAnAnnotationWithItsNestedAnnotationValues() throws Throwable {
        Identifier inner = type("Inner");
        ArrayRequest outer = new ArrayRequest(type("Outer"), new ParamBinding[] {
                new ParamBinding("a", new NullaryRequest(inner))});

        AnnotationInfo mirror = (AnnotationInfo) outer.process(new CallFactory(new Context()));

        Object a = mirror.getValue("a");
        assertTrue(a instanceof Invocation);
        assertSame(inner, ((Invocation) a).type);
        assertEquals(0, ((Invocation) a).values.size());
        assertNull(mirror.getValue("b"));
    }
}
