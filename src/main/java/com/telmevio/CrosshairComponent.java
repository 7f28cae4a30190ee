/*
 * Paints the picker panel's image inside a 2-pixel inset, then draws the crosshair icon centered
 * on the panel's current point, both limited to that inset area.
 */
package com.telmevio;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

class CrosshairComponent extends JComponent {

    final PickerPanel panel;

    CrosshairComponent(PickerPanel panel) {
        this.panel = panel;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * javax.swing.JComponent#paintComponent(java.awt.Graphics)
     */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        Graphics2D g2 = (Graphics2D) g;

        // The incoming clip is saved so it can be put back after painting and the narrower clip
        // doesn't carry over.
        Shape originalClip = g2.getClip();

        // Inset rectangle, e.g. a 104x104 component gives (2,2,100,100); intersecting with the
        // existing clip keeps painting inside both.
        Area clip = new Area(new Rectangle2D.Double(2, 2, getWidth() - 4, getHeight() - 4));
        clip.intersect(new Area(originalClip));

        g2.setClip(clip);
        g2.drawImage(PickerPanel.imageOf(panel), 2, 2, null);

        // Offsetting by half the icon size centers it on the point: a 16-pixel icon at x=50 is
        // drawn from x=42.
        g2.drawImage(PickerPanel.crosshairIcon.getImage(),
                PickerPanel.pointOf(panel).x - PickerPanel.crosshairIcon.getIconWidth() / 2,
                PickerPanel.pointOf(panel).y - PickerPanel.crosshairIcon.getIconHeight() / 2,
                PickerPanel.crosshairIcon.getImageObserver());
        g2.setClip(originalClip);
    }
}
