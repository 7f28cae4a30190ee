package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class TabTitleEditTest {

    private static void doubleClick(Component c) {
        for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED}) {
            MouseEvent e = new MouseEvent(c, id, 0, 0, 4, 4, 2, false, MouseEvent.BUTTON1);
            for (MouseListener l : c.getMouseListeners()) {
                if (id == MouseEvent.MOUSE_PRESSED) {
                    l.mousePressed(e);
                } else {
                    l.mouseReleased(e);
                }
            }
        }
    }

    private static void press(Component c, int keyCode) {
        KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener l : c.getKeyListeners()) {
            l.keyPressed(e);
        }
    }

    private static ValueLabelPanel titleOfNewTab(TabbedPanel tabs, String title) {
        TerminalWidget host = new TerminalWidget(new TerminalPanel(), new TerminalWidget.Theme(null, null));
        tabs.addTab(title, host);
        ValueLabelPanel label = new ValueLabelPanel(new PanelHandler(tabs, 0, List.of()), tabs, host, null);
        tabs.setTabComponent(tabs.getTabCount() - 1, label);
        return label;
    }

    @Test
    void doubleClickRenamesTheTab() {
        TabbedPanel tabs = new TabbedPanel();
        titleOfNewTab(tabs, "first");
        ValueLabelPanel label = titleOfNewTab(tabs, "shell");
        TitleLabelPane content = ValueLabelPanel.contentOf(label);
        JLabel title = (JLabel) content.getComponent(0);
        assertEquals("shell", title.getText());

        doubleClick(title);
        assertEquals(1, tabs.getSelectedIndex());
        JTextField field = (JTextField) content.getComponent(content.getComponentCount() - 1);
        assertFalse(title.isVisible());
        field.setText("build");
        press(field, KeyEvent.VK_ENTER);

        assertEquals("build", tabs.getTitle(1));
        assertEquals("build", title.getText());
        assertTrue(title.isVisible());
        assertEquals(1, content.getComponentCount());
    }

    @Test
    void escapeKeepsTheTitle() {
        TabbedPanel tabs = new TabbedPanel();
        ValueLabelPanel label = titleOfNewTab(tabs, "shell");
        TitleLabelPane content = ValueLabelPanel.contentOf(label);
        JLabel title = (JLabel) content.getComponent(0);

        doubleClick(title);
        JTextField field = (JTextField) content.getComponent(1);
        field.setText("other");
        press(field, KeyEvent.VK_ESCAPE);

        assertEquals("shell", tabs.getTitle(0));
        assertTrue(title.isVisible());
        assertEquals(1, content.getComponentCount());
    }
}
