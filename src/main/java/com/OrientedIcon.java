/*
 * An ImageIcon that mirrors its image for right-to-left components. A single static orientation
 * value, shared by every instance, controls the mirroring. The static block sets that value to 38
 * if it is still 0, so painting normally takes the orientation-aware path. getMask reports 31 only
 * while the orientation is 0.
 */
package com;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class OrientedIcon extends ImageIcon {


    static {
        if (getOrientation() == 0)
            setOrientation(38);
    }

    public OrientedIcon() {
    }

    public OrientedIcon(ImageIcon image) {
        super(image.getImage());
    }

    public OrientedIcon(byte[] imageData) {
        super(imageData);
    }

    public OrientedIcon(byte[] imageData, String description) {
        super(imageData, description);
    }

    public OrientedIcon(Image image) {
        super(image);
    }

    public OrientedIcon(Image image, String description) {
        super(image, description);
    }

    public OrientedIcon(URL url) {
        super(url);
    }

    public OrientedIcon(URL url, String description) {
        super(url, description);
    }

    public OrientedIcon(String filename) {
        super(filename);
    }

    public OrientedIcon(String filename, String description) {
        super(filename, description);
    }

    /**
     * With a nonzero orientation and a component, a right-to-left component flips the image by
     * starting at x plus the width and drawing with a negative width. For example, a 16-pixel icon
     * at x 10 is drawn from 26 back to 10. Every other nonzero case draws the image as is. A zero
     * orientation first signals BasePanel and then draws the image flipped.
     */
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        int o = getOrientation();
        int w = getIconWidth();
        int h = getIconHeight();

        if (o != 0)
            if (c != null)
                if (o != 0) {
                    boolean f = c.getComponentOrientation().isLeftToRight();

                    if (o == 0)
                        return;

                    // Right-to-left components get the image mirrored horizontally
                    if (!f) {
                        g.drawImage(getImage(), x + w, y, -w, h, getImageObserver());
                        return;
                    }
                }

        if (o != 0) {
            g.drawImage(getImage(), x, y, w, h, getImageObserver());
            return;
        }

        BasePanel.signal(new String[2]);
        g.drawImage(getImage(), x + w, y, -w, h, getImageObserver());
    }

    public static void setOrientation(int o) {
        orientation = o;
    }

    public static int getOrientation() {
        return orientation;
    }

    public static int getMask() {
        if (getOrientation() == 0)
            return 31;

        return 0;
    }

    private static int orientation;
}
