package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class BoundedIntegerDocumentTest {
    @Test
    void takesAtMostFiveDigitsThatItsRuleAccepts() throws Exception {
        JTextField field = new JTextField(new BoundedIntegerDocument() {
            @Override
            protected boolean isValid(int value) {
                return value <= 65535;
            }
        }, "", 5);
        field.setText("123");
        field.getDocument().insertString(3, "x", null);
        assertEquals("123", field.getText());
        field.getDocument().insertString(0, "99", null);
        assertEquals("123", field.getText());
        field.getDocument().insertString(1, "45", null);
        assertEquals("14523", field.getText());
        field.getDocument().insertString(5, "1", null);
        assertEquals("14523", field.getText());
    }
}
