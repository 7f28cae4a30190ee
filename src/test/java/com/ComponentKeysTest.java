package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ui.panel.ViewPanel;

import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class ComponentKeysTest {

    @Test
    void lookAndFeelMapsComponentsToItsDelegates() {
        // a combo box can't be built under it yet: its list delegate RoundedListUI stops at a packed table
        assertEquals(ViewPanel.class, new ComponentKeys().getDefaults().getUIClass("ComboBoxUI"));
    }

    @Test
    void installedLookAndFeelGivesViewportsItsDelegate() throws Exception {
        LookAndFeel old = UIManager.getLookAndFeel();
        Locale locale = Locale.getDefault();
        try {
            UIManager.setLookAndFeel(new ComponentKeys());
            Locale.setDefault(Locale.forLanguageTag("he"));
            JViewport viewport = new JViewport();
            assertTrue(viewport.getUI() instanceof ScrollViewportUI);
            assertFalse(viewport.getComponentOrientation().isLeftToRight(), "takes the orientation of the locale");
        } finally {
            Locale.setDefault(locale);
            UIManager.setLookAndFeel(old);
        }
    }

    @Test
    void containerTypeFollowsUiClassId() {
        for (ContainerType type : ContainerType.values()) {
            if (type == ContainerType.splitButton) continue; // PopupButton's packed table is empty: it can't be created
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
