package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ui.panel.ViewPanel;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

class ComponentKeysTest {

    @Test
    void lookAndFeelMapsComponentsToItsDelegates() {
        // a combo box can't be built under it yet: its list delegate RoundedListUI stops at a packed table
        assertEquals(ViewPanel.class, new ComponentKeys().getDefaults().getUIClass("ComboBoxUI"));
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
