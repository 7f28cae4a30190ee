package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class PropertyChangeForwarderTest {
    @Test
    void theCopyFollowsTheAnchorButtonsWatchedProperties() {
        OverlayPanel owner = new OverlayPanel();
        owner.proxy = new StyledButton("old");
        StyledButton anchor = new StyledButton("old");
        anchor.addPropertyChangeListener(new PropertyChangeForwarder(owner, anchor));
        anchor.setText("new");
        anchor.setEnabled(false);
        assertEquals("new", owner.proxy.getText());
        assertFalse(owner.proxy.isEnabled());
        anchor.setToolTipText("tip");
        assertEquals(null, owner.proxy.getToolTipText());
    }
}
