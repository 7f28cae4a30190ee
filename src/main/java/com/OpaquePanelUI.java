package com;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A UI delegate for controlling the "opaque" property of a
 * panel.
 */
public class OpaquePanelUI
        extends FlagHolder
        implements Switchable {


    /**
     * Resolves the opaque override for the panel.
     */

    public Boolean resolveOpaque(JPanel panel) {
        final int prime =
                LabelStyleUI.getSeed();
        boolean s = this.opaque;
        if (prime == 0) {

            if (s) {
                return null;
            }
            s = false;
        }

        return s;
    }

    public void paintPanel(Graphics2D g, Rectangle r,
            JPanel panel) {
        int flowKey = LabelStyleUI.getKey();
        if (flowKey != 0) {
            if (this.opaque && panel.isOpaque()) {

                g.setPaint(panel.getBackground());
                g.fillRect(r.x, r.y,
                           r.width, r.height);
            }
        }

        super.paint(g, r, panel);
    }


    @Override
    public void paint(Graphics2D g, Rectangle r,
            JComponent c) {
        this.paintPanel(g, r, (JPanel) c);
    }

    @Override
    public Boolean isOpaque(JComponent c) {

        return this.resolveOpaque(((JPanel) c));
    }
}
