package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ui.panel.ViewPanel;

import java.awt.image.BufferedImage;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class ComponentKeysTest {

    @Test
    void installedLookAndFeelGivesComponentsItsDelegates() throws Exception {
        LookAndFeel previous = UIManager.getLookAndFeel();
        try {
            UIManager.setLookAndFeel(new ComponentKeys());
            SwingUtilities.invokeAndWait(() -> {
                JComboBox<String> combo = new JComboBox<>(new String[] {"one"});
                assertInstanceOf(ViewPanel.class, combo.getUI());
                combo.setSize(combo.getPreferredSize());
                combo.doLayout();
                combo.paint(new BufferedImage(combo.getWidth(), combo.getHeight(), BufferedImage.TYPE_INT_ARGB)
                        .getGraphics());
            });
        } finally {
            UIManager.setLookAndFeel(previous);
        }
    }

    @Test
    void containerTypeFollowsUiClassId() {
        for (ContainerType type : ContainerType.values()) {
            JComponent component = (JComponent) newInstance(type.getAttributeClass());
            assertEquals(type, ContainerType.of(component.getUIClassID()));
        }
        assertNull(ContainerType.of("NoSuchUI"));
    }

    private static Object newInstance(Class type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
