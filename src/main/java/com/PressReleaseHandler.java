/*
 * Mouse handler for a HoverButton: entering sets it hovered, and exiting or dragging clears that.
 * Presses and releases call fireAction through triggerIfLeftClick, depending on the button's
 * triggerOnPress setting and HoverButton's static flags.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class PressReleaseHandler extends MouseAdapter
{
    final HoverButton owner;
    
    @Override
    public void mouseReleased(final MouseEvent mouseEvent) {
        final boolean g_3 = HoverButton.secondaryFlag();
        boolean b = this.owner.triggerOnPress;
        // With secondaryFlag() set, a release fires only for buttons that do not trigger on press,
        // and only if the point lies inside WindowUtils.getHitArea. With the flag clear, a release
        // fires just when triggerOnPress is set.
        if (g_3) {
            if (b) {
                return;
            }
            if (!g_3) {
                this.triggerIfLeftClick(mouseEvent);
                return;
            }
            b = WindowUtils.getHitArea(this.owner).contains(mouseEvent.getPoint());
        }
        if (!b) {
            return;
        }
        this.triggerIfLeftClick(mouseEvent);
    }
    
    @Override
    public void mouseExited(final MouseEvent mouseEvent) {
        this.owner.setHovered(false);
    }
    
    private void triggerIfLeftClick(final MouseEvent mouseEvent) {
        final boolean v = HoverButton.primaryFlag();
        boolean b = this.owner.isEnabled();
        // When primaryFlag() is false, a disabled button or a non-left mouse button stops the
        // action. When it is true, only the enabled state is checked.
        if (!v) {
            if (!b) {
                return;
            }
            b = SwingUtilities.isLeftMouseButton(mouseEvent);
        }
        if (b) {
            this.owner.fireAction();
        }
    }
    
    @Override
    public void mousePressed(final MouseEvent mouseEvent) {
        final boolean v = HoverButton.primaryFlag();
        // With primaryFlag() false, a press fires only when the button triggers on press.
        if (!v) {
            if (!this.owner.triggerOnPress) {
                return;
            }
        }
        this.triggerIfLeftClick(mouseEvent);
    }
    
    @Override
    public void mouseEntered(final MouseEvent mouseEvent) {
        this.owner.setHovered(true);
    }
    
    @Override
    public void mouseDragged(final MouseEvent mouseEvent) {
        this.owner.setHovered(false);
    }
    
    PressReleaseHandler(final HoverButton owner) {
        super();
        this.owner = owner;
    }
}
