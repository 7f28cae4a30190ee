package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ForwardingOutputStreamTest {
    @Test
    void flushedOutputAppearsInTheView() throws Exception {
        JTextArea view = new JTextArea("log:");
        PrintStream out = new PrintStream(new ForwardingOutputStream(new OutputTextView(view)), false, StandardCharsets.UTF_8);
        out.print(" started");
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("log:", view.getText());
        out.flush();
        out.print(" done");
        out.flush();
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("log: started done", view.getText());
    }
}
