/*
 * A painter that draws a rounded border through BorderPainter.drawBorder, choosing either the
 * focused or the normal colour from LookDefaults. Arc size and thickness start from LookDefaults.
 * A thickness change calls revalidate because it alters the insets, while every other setter only
 * repaints. The insets are one pixel wider than the thickness on each side.
 */
package com;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class RoundedFocusBorder extends AbstractPainter
{
    public boolean isPainted()
    {
        return painted;
    }

    public void setPainted(boolean painted)
    {
        this.painted = painted;
        repaint();
    }

    public int getArcSize()
    {
        return arcSize;
    }

    public void setArcSize(int arcSize)
    {
        this.arcSize = arcSize;
        repaint();
    }

    public boolean isFocusAware()
    {
        return focusAware;
    }

    public void setFocusAware(boolean focusAware)
    {
        this.focusAware = focusAware;
        repaint();
    }

    public int getThickness()
    {
        return thickness;
    }

    /**
     * Thickness decides the insets, so layout has to be redone and not only the painting.
     */
    public void setThickness(int thickness)
    {
        this.thickness = thickness;
        revalidate();
    }

    public boolean isRoundedCorners()
    {
        return roundedCorners;
    }

    public void setRoundedCorners(boolean roundedCorners)
    {
        this.roundedCorners = roundedCorners;
        repaint();
    }

    @Override
    public Insets getBorderInsets(JComponent c)
    {
        // Example: thickness 2 gives insets of 3 on all four sides.
        return new Insets(thickness + 1, thickness + 1, thickness + 1, thickness + 1);
    }

    @Override
    public void paintBorder(Graphics2D g, Rectangle bounds,
        JComponent comp)
    {
        // Nothing is drawn while painted is false. With null flags, the focused colour is used
        // only when focusAware is set and the component currently owns focus; otherwise the normal
        // border colour is used.
        int[] flags = AbstractPainter.getFlags();

        if (!painted)
        {
            return;
        }
        boolean focusOwner = focusAware;

        if (flags == null)
        {
            if (!focusOwner)
            {
                BorderPainter.drawBorder(g, comp, LookDefaults.borderColor, thickness,
                    arcSize, roundedCorners, opaque);
                return;
            }
            focusOwner = comp.isFocusOwner();
        }
        // With non-null flags, focusAware alone selects the focused colour, without asking the
        // component about focus.
        if (focusOwner)
        {
            BorderPainter.drawBorder(g, comp, LookDefaults.focusedBorderColor, thickness,
                arcSize, roundedCorners, opaque);
            return;
        }
        BorderPainter.drawBorder(g, comp, LookDefaults.borderColor, thickness,
            arcSize, roundedCorners, opaque);
    }

    public boolean isOpaque() {
		return opaque;
	}

	public void setOpaque(boolean opaque) {
		this.opaque = opaque;
		 repaint();
	}
    
    protected boolean painted = true;

    protected int arcSize = LookDefaults.borderArc;

    /**
     * Off by default, so the normal colour is used until focus awareness is switched on.
     */
    protected boolean focusAware = false;

    protected int thickness = LookDefaults.borderThickness;

    protected boolean roundedCorners = true;
    
    /**
     * Passed unchanged to BorderPainter.drawBorder, which decides its effect.
     */
    protected boolean opaque = true;
}
