package org;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ClassFileDisassemblyTest {

    @Test
    void closingDisassemblesTheClassFileAndPassesItOnUnchanged() throws IOException {
        byte[] classFile;
        try (InputStream in = FilterHost.class.getResourceAsStream("FilterHost.class")) {
            classFile = in.readAllBytes();
        }
        boolean[] closed = new boolean[1];
        ByteArrayOutputStream sink = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            SanitizingOutputStream out = new SanitizingOutputStream(null, sink);
            out.write(classFile);
            out.close();
        } finally {
            System.setOut(stdout);
        }
        assertArrayEquals(classFile, sink.toByteArray());
        assertTrue(closed[0]);
        String text = printed.toString();
        assertTrue(text.contains("class org.FilterHost"), text);
        assertTrue(text.contains("static java.util.regex.Pattern namePattern()"), text);
    }
}
