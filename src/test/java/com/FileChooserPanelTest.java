package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class FileChooserPanelTest {
    private static ItemPanel item(FileChooserPanel panel, int index) {
        return (ItemPanel) FileChooserPanel.getChildren(panel).get(index);
    }

    private static IconLabel label(ItemPanel item) {
        return (IconLabel) item.getComponent(0);
    }

    private static void rightClick(JComponent c) {
        MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, java.awt.event.InputEvent.BUTTON3_DOWN_MASK, 1, 1, 1, false, MouseEvent.BUTTON3);
        for (MouseListener l : c.getMouseListeners()) {
            l.mousePressed(e);
        }
    }

    @Test
    void removeButtonTakesTheFileOut() {
        FileChooserPanel panel = new FileChooserPanel(new JLabel("files"));
        File a = new File("/tmp/a.txt"), b = new File("/tmp/b.txt");
        panel.addFile(a);
        panel.addFile(b);
        JButton remove = (JButton) item(panel, 0).getComponent(1);
        for (ActionListener l : remove.getActionListeners()) {
            l.actionPerformed(null);
        }
        assertEquals(Arrays.asList(b), panel.getFiles());
        assertEquals(1, FileChooserPanel.getChildren(panel).size());
        assertEquals("b.txt", label(item(panel, 0)).getText());
    }

    @Test
    void rightClickShowsPathsOfAllItemsOrFlipsOneLabel() {
        FileChooserPanel panel = new FileChooserPanel(new JLabel("files"));
        File a = new File("/tmp/a.txt"), b = new File("/tmp/b.txt");
        panel.addFile(a);
        panel.addFile(b);

        rightClick(label(item(panel, 0)));
        assertEquals(b.getAbsolutePath(), label(item(panel, 1)).getText());

        panel.setTogglesLabel(true);
        rightClick(label(item(panel, 1)));
        assertEquals("b.txt", label(item(panel, 1)).getText());
        assertEquals(a.getAbsolutePath(), label(item(panel, 0)).getText());
    }
}
