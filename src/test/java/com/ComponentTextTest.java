package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class ComponentTextTest {

    @Test
    void registeredComponentShowsItsKeyTextAndIsUpdatedOnLanguageChange() {
        ComponentRegistry.register(new LabelRenderer());
        ComponentRegistry.setHandler(new SyncListener());
        JLabel label = new JLabel();
        ComponentRegistry.writeFormatted(label, "dialog.title", null);
        assertEquals("dialog.title", label.getText());

        label.setText("changed");
        ComponentRegistry.setLanguage("fr");
        assertEquals("dialog.title", label.getText());
    }
}
