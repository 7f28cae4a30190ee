package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ComponentStateTest {

    private static JTabbedPane tabs() {
        JTabbedPane pane = new JTabbedPane();
        for (int i = 0; i < 3; i++) {
            pane.addTab("tab" + i, new JLabel());
        }
        return pane;
    }

    @AfterEach
    void forget() {
        ComponentSettingsStore.reset();
    }

    @Test
    void selectedTabIsSavedAndRestored() {
        BindingRegistry.register(JTabbedPane.class, TabbedPaneBinding.class);
        JTabbedPane first = tabs();
        SettingsSupport.writeSetting(first, "view", "tab");
        first.setSelectedIndex(2);
        assertEquals(2, ComponentSettingsStore.get("view", "tab", null));

        JTabbedPane second = tabs();
        SettingsSupport.writeSetting(second, "view", "tab");
        assertEquals(2, second.getSelectedIndex());

        SettingsSupport.closeSettings(first);
        first.setSelectedIndex(0);
        assertEquals(2, ComponentSettingsStore.get("view", "tab", null));
    }

    @Test
    void scrollBarWithoutStoredValueStartsAtItsMinimum() {
        BindingRegistry.register(JScrollBar.class, ScrollBarBinding.class);
        JScrollBar bar = new JScrollBar(JScrollBar.VERTICAL, 30, 10, 5, 100);
        SettingsSupport.writeSetting(bar, "view", "scroll");
        assertEquals(5, bar.getValue());
        bar.setValue(40);
        assertEquals(40, ComponentSettingsStore.get("view", "scroll", null));
    }
}
