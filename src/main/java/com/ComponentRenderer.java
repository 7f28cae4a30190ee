/*
 * Declares a renderer that reports a stamp, computes bounds for a component and value, creates a
 * BalloonTip, and repaints a region.
 */
package com;

import java.awt.Rectangle;

import javax.swing.JComponent;

public interface ComponentRenderer {
    long getStamp();
    
    Rectangle getBounds(JComponent c, Object o, int i, int j, boolean bln);
    
    BalloonTip createRenderer(JComponent c, Object o, int i, int j, boolean bln);
    
    void repaintRegion(JComponent c, int j, int i, int i1, int i2);
    
}
