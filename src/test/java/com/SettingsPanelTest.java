package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.AbstractMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class SettingsPanelTest {
    @Test
    void pageEditsItsEntryAndEnablesTheOption() {
        Map.Entry entry = new AbstractMap.SimpleEntry("host", "a");
        JCheckBox checkBox = new JCheckBox();
        JTextField option = new JTextField();
        SettingsPanel page = new SettingsPanel(entry, checkBox, option);
        page.field.setText("example");
        assertEquals("example", entry.getValue());
        checkBox.doClick();
        assertTrue(option.isEnabled());
    }
}
