package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class HotkeyTest {

    private static KeyEvent key(JButton source, int modifiers, int code) {
        return new KeyEvent(source, KeyEvent.KEY_PRESSED, 0L, modifiers, code, KeyEvent.CHAR_UNDEFINED);
    }

    @Test
    void buttonAcceleratorClicksTheButton() throws Exception {
        JButton button = new JButton();
        AtomicInteger clicks = new AtomicInteger();
        button.addActionListener(e -> clicks.incrementAndGet());
        JFrame frame = new JFrame();
        SwingUtilities.invokeAndWait(() -> {
            frame.add(button);
            frame.pack();
            frame.setVisible(true);
        });
        try {
            new AccelButtonRenderer().invokeOn(button, "save", new LanguageEntry("Save", 'S', "ctrl S"), null);
            assertEquals("Save", button.getText());
            assertEquals('S', button.getMnemonic());

            assertFalse(HotkeyRegistry.accepts(key(button, 0, KeyEvent.VK_S)));
            KeyEvent ctrlS = key(button, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_S);
            assertTrue(HotkeyRegistry.accepts(ctrlS));
            SwingUtilities.invokeAndWait(() -> HotkeyRegistry.handle(ctrlS));
            assertEquals(1, clicks.get());
            assertTrue(ctrlS.isConsumed());

            new AccelButtonRenderer().invokeOn(button, "save", new LanguageEntry("Save", null, null), null);
            assertFalse(HotkeyRegistry.accepts(key(button, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_S)));
        } finally {
            frame.dispose();
        }
    }
}
