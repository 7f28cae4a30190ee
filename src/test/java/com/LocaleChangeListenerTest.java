package com;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class LocaleChangeListenerTest {
    @Test
    void localeChangeReformatsOnlyShownFields() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            DateField field = new DateField(new Date(0));
            field.component.setLocale(Locale.US);
            String before = field.component.getText();
            field.component.setLocale(Locale.GERMANY);
            assertEquals(before, field.component.getText());

            JFrame frame = new JFrame();
            frame.add(field.component);
            frame.pack();
            frame.setVisible(true);
            field.component.setLocale(Locale.US);
            assertTrue(field.component.getText().matches("[A-Z][a-z]{2} \\d+, 19\\d\\d"), field.component.getText());
            frame.dispose();
        });
    }
}
