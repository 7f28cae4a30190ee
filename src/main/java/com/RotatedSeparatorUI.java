/*
 * Label delegate that paints its label turned by a quarter turn. The direction is chosen from
 * ExecutorActionTarget.isFlipped(), the component orientation and the reverse property. It reports
 * no baseline and OTHER resize behaviour, and it paints through a copy of the Graphics so the
 * rotation never reaches the caller's context.
 */
package com;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * An extension of BasicLabelUI that paints rotated separators.
 */
public class RotatedSeparatorUI extends BasicLabelUI
{
    // Factory ////////////////////////////////////////////////////////////////
    public static ComponentUI createUI(JComponent component)
    {
        return new RotatedSeparatorUI();
    }

    // Properties /////////////////////////////////////////////////////////////
    /**
     * Returns <code>true</code> if reverse painting is active.
     *
     * @return <code>true</code> if reverse painting is active
     */
    public boolean isReverse()
    {
        return(reverse);
    }

    /**
     * Sets reverse drawing.
     *
     * @param reverse <code>true</code> to reverse the rotation
     */
    public void setReverse(boolean reverse)
    {
        // Read only while ExecutorActionTarget.isFlipped() is true, and it takes effect at the
        // next paint.
        this.reverse = reverse;
    }

    ///////////////////////////////////////////////////////////////////////////
    /**
     * {@inheritDoc}
     */
    @Override
    public int getBaseline(
        JComponent component,
        int width,
        int height)
    {
        // The super call keeps its argument checks; its result is dropped, and -1 tells layout
        // managers there is no baseline.
        super.getBaseline(component, width, height);
        return(-1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Component.BaselineResizeBehavior getBaselineResizeBehavior(
        JComponent component)
    {
        super.getBaselineResizeBehavior(component);
        return(Component.BaselineResizeBehavior.OTHER);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void paint(Graphics graphics, JComponent component)
    {
        // When this is false the direction follows the orientation alone; when it is true, the
        // reverse setting inverts it.
        final boolean right2Left =
            ExecutorActionTarget.isFlipped();
        final Graphics2D g2d = (Graphics2D)graphics.create();
        final boolean leftToRight =
            component.getComponentOrientation().isLeftToRight();

        /*
         * The rotation direction depends on the flag, the component
         * orientation and the reverse setting.
         */
        if (!right2Left ?
            leftToRight :
            leftToRight != reverse)
        {
            // Quarter turn counterclockwise about the point (h/2, h/2); for a component 20 wide
            // and 100 tall the pivot is (50, 50).
            g2d.rotate(
                -1.5707963267948966,
                component.getSize().height / 2,
                component.getSize().height / 2);
            super.paint(g2d, component);
        }
        else
        {
            // Quarter turn clockwise about the point (w/2, w/2); for a component 20 wide the pivot
            // is (10, 10).
            g2d.rotate(
                1.5707963267948966,
                component.getSize().width / 2,
                component.getSize().width / 2);
            // Without the flag, a right-to-left component also gets the opposite turn about (h/2,
            // h/2). The two turns cancel in angle, leaving only a shift.
            if (!right2Left)
                g2d.rotate(-1.5707963267948966,
                    component.getSize().height / 2,
                    component.getSize().height / 2);
            super.paint(g2d, component);
        }
    }

    // Fields /////////////////////////////////////////////////////////////////
    protected boolean reverse = false;
}
