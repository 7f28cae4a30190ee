package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class LimitedDocumentTest {

    @Test
    void textOverTheLimitIsRefusedWhole() throws Exception {
        JTextField field = new JTextField();
        field.setDocument(new LimitedDocument(5));
        field.setText("abc");
        field.getDocument().insertString(3, "def", null);
        assertEquals("abc", field.getText());
        field.getDocument().insertString(3, "de", null);
        assertEquals("abcde", field.getText());
    }
}
