package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WindowStateTest {
    @AfterEach
    void forget() {
        ComponentSettingsStore.reset();
    }

    @Test
    void windowBoundsAreSavedAndRestored() throws Exception {
        BindingRegistry.register(JRootPane.class, WindowBoundsBinding.class);
        JFrame first = new JFrame();
        SettingsSupport.writeSetting(first.getRootPane(), "window", "bounds");
        Rectangle bounds = new Rectangle(40, 50, 320, 240);
        first.setBounds(bounds);
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(bounds, ComponentSettingsStore.get("window", "bounds", null));

        JFrame second = new JFrame();
        SettingsSupport.writeSetting(second.getRootPane(), "window", "bounds");
        assertEquals(bounds, second.getBounds());
        first.dispose();
        second.dispose();
    }

    @Test
    void comboSelectionIsSavedAndRestored() {
        BindingRegistry.register(JComboBox.class, ComboBoxBinding.class);
        JComboBox first = new JComboBox(new String[] {"a", "b", "c"});
        SettingsSupport.writeSetting(first, "view", "mode");
        first.setSelectedItem("c");
        assertEquals("c", ComponentSettingsStore.get("view", "mode", null));

        JComboBox second = new JComboBox(new String[] {"a", "b", "c"});
        SettingsSupport.writeSetting(second, "view", "mode");
        assertEquals("c", second.getSelectedItem());
    }
}
