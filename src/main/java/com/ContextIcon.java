/*
 * Icon whose size and painting come from a TriStateCheckBoxBaseUI. Each paint records the drawn
 * area in owner.bounds, then lets owner.paintAt draw while RenderingUtil saves and restores the
 * graphics state.
 */
package com;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.Icon;

public class ContextIcon implements Icon {


    final TriStateCheckBoxBaseUI owner;

    protected ContextIcon(TriStateCheckBoxBaseUI owner) {
        this.owner = owner;
    }

    @Override
    public void paintIcon(Component component, Graphics g, int x, int y) {
        // Refreshed on every paint so the owner knows where the icon was last drawn. The area uses
        // iconWidth and iconHeight, while the reported size comes from getWidth and getHeight.
        owner.bounds = new Rectangle(x, y, owner.iconWidth, owner.iconHeight);
        Graphics2D g2 = (Graphics2D) g;
        // Saving the state before paintAt and restoring it afterwards stops changes made during
        // paintAt from carrying into later painting.
        Object realObj = RenderingUtil.saveState(g2);
        owner.paintAt(g2, x, y);
        RenderingUtil.restoreState(g2, realObj);
    }

    @Override
    public int getIconWidth() {
        return owner.getWidth();
    }

    @Override
    public int getIconHeight() {
        return owner.getHeight();
    }

}
