/*
 * Swing separator delegate that paints up to three one-pixel lines with linear gradients instead
 * of the basic solid line. installUI keeps the separator, installs a property default and builds a
 * border from separatorInsets, with left and right mirrored for right-to-left orientation;
 * setSeparatorInsets rebuilds that border. paint and getPreferredSize both read the doubleLine and
 * tripleLine flags, so the preferred thickness of one pixel plus one per flag matches the lines
 * drawn. Painting, the border and both gradient builders branch on GapSeparator.getMarker(), which
 * is queried on every call.
 */
package com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.LinearGradientPaint;

import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSeparatorUI;

public class GradientSeparatorUI extends BasicSeparatorUI
{
    // Factory ////////////////////////////////////////////////////////////////
    public static ComponentUI createUI(JComponent component)
    {
        // Each call builds a fresh delegate, so colors, flags and insets are kept per component.
        return new GradientSeparatorUI();
    }

    // UI operations //////////////////////////////////////////////////////////
    @Override
    public void installUI(JComponent component)
    {
        super.installUI(component);

        // The cast throws ClassCastException for anything but a JSeparator; the reference is kept
        // so updateBorder can reach the component later.
        separator = (JSeparator)component;
        WindowUtils.install(separator);
        // LookAndFeel.installProperty sets FALSE only when the application has not already set
        // this property itself.
        LookAndFeel.installProperty(
            separator,
            propertyKey,
            Boolean.FALSE);
        // This must come after the assignment above, since updateBorder works on the stored
        // separator.
        updateBorder();
    }

    @Override
    public void uninstallUI(JComponent component)
    {
        // Clearing the reference makes a later setSeparatorInsets return early, as long as a
        // marker is present, instead of changing a component this delegate no longer owns.
        separator = null;
        super.uninstallUI(component);
    }

    private void updateBorder()
    {
        final String marker = GapSeparator.getMarker();
        // With a marker but no installed separator, there is no component to give a border.
        if (marker != null && separator == null)
            return;

        boolean ltr = WindowUtils.isSetUp(separator);
        // With a marker, a separator that WindowUtils reports as set up keeps its border;
        // otherwise the direction comes from the component orientation.
        if (marker != null)
        {
            // The border is left untouched once the separator is set up.
            if (ltr)
                return;
            ltr = separator.getComponentOrientation().isLeftToRight();
        }

        // Left and right swap for right-to-left: insets of top 1, left 4, bottom 1, right 8 become
        // left 8 and right 4.
        final Insets margin = new Insets(
            separatorInsets.top,
            ltr ? separatorInsets.left : separatorInsets.right,
            separatorInsets.bottom,
            ltr ? separatorInsets.right : separatorInsets.left);

        separator.setBorder(BorderPainter.createBorder(margin));
    }

    // Properties /////////////////////////////////////////////////////////////
    public Color getMidColor()
    {
        return midColor;
    }
    public void setMidColor(Color color)
    {
        midColor = color;
    }

    public Color getShadowColor()
    {
        return shadowColor;
    }
    public void setShadowColor(Color color)
    {
        shadowColor = color;
    }

    public Color getHairlineColor()
    {
        return hairlineColor;
    }
    public void setHairlineColor(Color color)
    {
        hairlineColor = color;
    }

    public Color getLightColor()
    {
        return(lightColor);
    }
    public void setLightColor(Color color)
    {
        lightColor = color;
    }

    public boolean isGradientEnabled()
    {
        return gradientEnabled;
    }
    public void setGradientEnabled(boolean enabled)
    {
        gradientEnabled = enabled;
    }

    public boolean isDoubleLine()
    {
        return doubleLine;
    }
    public void setDoubleLine(boolean we)
    {
        doubleLine = we;
    }

    public boolean isTripleLine()
    {
        return tripleLine;
    }
    public void setTripleLine(boolean we)
    {
        tripleLine = we;
    }

    public Insets getSeparatorInsets()
    {
        return separatorInsets;
    }
    public void setSeparatorInsets(Insets insets)
    {
        separatorInsets = insets;
        // Only this setter acts at once. The color and flag setters are read at the next paint,
        // and none of them calls repaint.
        updateBorder();
    }

    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void paint(Graphics graphics, JComponent component)
    {
        final Graphics2D g2 = (Graphics2D)graphics;
        final String marker = GapSeparator.getMarker();
        // The previous antialiasing setting is returned here, and every return path below passes
        // it back to restore the Graphics.
        final Object antialiasing = RenderingUtil.swapAntialiasing(g2);

        final JSeparator separator = (JSeparator)component;
        final Insets insets = component.getInsets();

        final int x = insets.left;
        final int y = insets.top;
        // The drawing area is the component minus its insets: a width of 100 with left and right
        // insets of 5 gives x of 5 and a width of 90.
        final int width =
            component.getWidth() - (insets.left + insets.right);
        final int height =
            component.getHeight() - (insets.top + insets.bottom);
        final boolean lineOrLinesActive =
            doubleLine || tripleLine;

        // A vertical separator with a marker draws columns whose gradients run from top to bottom.
        if (marker != null &&
            separator.getOrientation() == SwingConstants.VERTICAL)
        {
            // A zero or negative height draws nothing, but the antialiasing must still be
            // restored.
            if (height <= 0)
            {
                RenderingUtil.swapAntialiasing(g2, antialiasing);
                return;
            }

            if (lineOrLinesActive)
            {
                g2.setPaint(new LinearGradientPaint(
                    x,
                    y,
                    x,
                    y + height,
                    gradientFractions,
                    createShadowGradient()));

                // Column layout: the doubleLine column is at x, the tripleLine column at x+2 with
                // doubleLine or x+1 without it, and the light column at x+1 with doubleLine or x
                // without it. With both flags this fills x to x+2, three pixels, matching
                // getPreferredSize.
                if (doubleLine)
                    g2.drawLine(x, y, x, y + height);

                if (tripleLine)
                    g2.drawLine(
                        x + (doubleLine ? 2 : 1),
                        y,
                        x + (doubleLine ? 2 : 1),
                        y + height);
            }

            g2.setPaint(new LinearGradientPaint(
                x,
                y,
                x,
                y + height,
                gradientFractions,
                createLightGradient()));

            g2.drawLine(
                x + (doubleLine ? 1 : 0),
                y,
                x + (doubleLine ? 1 : 0),
                y + height);

            // A vertical separator with a marker is finished here.
            if (marker != null)
            {
                RenderingUtil.swapAntialiasing(g2, antialiasing);
                return;
            }

            BasePanel.reportError(new String[5]);
        }

        if (marker != null)
        {
            if (width <= 0)
            {
                RenderingUtil.swapAntialiasing(g2, antialiasing);
                return;
            }

            // A horizontal separator with a marker uses the same layout turned into rows: the
            // doubleLine row is at y and the tripleLine row at y+2 or y+1, with gradients running
            // from left to right.
            if (lineOrLinesActive)
            {
                g2.setPaint(new LinearGradientPaint(
                    x,
                    y,
                    x + width,
                    y,
                    gradientFractions,
                    createShadowGradient()));

                if (doubleLine)
                    g2.drawLine(x, y, x + width, y);

                if (tripleLine)
                    g2.drawLine(
                        x,
                        y + (doubleLine ? 2 : 1),
                        x + width,
                        y + (doubleLine ? 2 : 1));
            }
        }
        else if (separator.getOrientation() != SwingConstants.HORIZONTAL)
        {
            // Without a marker a vertical separator gets an extra line
            // in the current paint.
            g2.drawLine(
                x,
                y + (doubleLine ? 1 : 0),
                x + width,
                y + (doubleLine ? 1 : 0));
        }

        // The light line lies on row y+1 when doubleLine is set and on row y otherwise, so it sits
        // between the other two rows.
        g2.setPaint(new LinearGradientPaint(
            x,
            y,
            x + width,
            y,
            gradientFractions,
            createLightGradient()));

        g2.drawLine(
            x,
            y + (doubleLine ? 1 : 0),
            x + width,
            y + (doubleLine ? 1 : 0));

        RenderingUtil.swapAntialiasing(g2, antialiasing);
    }
    /**
     * With a marker, this returns shadow, mid, shadow when gradients are enabled and light, white,
     * light otherwise. Three colors match the three gradientFractions stops.
     */
    private Color[] createShadowGradient()
    {
        final String marker = GapSeparator.getMarker();
        final boolean gradient = gradientEnabled;
        int size = gradient ? 1 : 0;
        if (marker != null)
        {
            if (gradient)
                return new Color[] {shadowColor, midColor, shadowColor};
            size = 3;
        }

        final Color[] gradColors = new Color[size];
        gradColors[0] = lightColor;
        gradColors[1] = Color.WHITE;
        gradColors[2] = lightColor;
        return(gradColors);
    }
    /**
     * This mirrors createShadowGradient. With a marker, it returns light, white, light when
     * gradients are enabled and shadow, mid, shadow otherwise, so each builder yields the other's
     * colors when gradients are off.
     */
    private Color[] createLightGradient()
    {
        final String marker = GapSeparator.getMarker();
        final boolean gradient = gradientEnabled;
        int size = gradient ? 1 : 0;
        if (marker != null)
        {
            if (gradient)
                return new Color[] {lightColor, Color.WHITE, lightColor};
            size = 3;
        }

        final Color[] gradColors = new Color[size];
        gradColors[0] = shadowColor;
        gradColors[1] = midColor;
        gradColors[2] = shadowColor;
        return gradColors;
    }

    // Sizing /////////////////////////////////////////////////////////////////
    @Override
    public Dimension getPreferredSize(JComponent component)
    {
        GapSeparator.getMarker();
        final Insets margin = component.getInsets();
        // One pixel for the base line plus one for each extra-line flag, so both flags give 3.
        final int thickness =
            1 +
                (doubleLine ? 1 : 0) +
                (tripleLine ? 1 : 0);

        // Vertical separators take the thickness across their width: insets of 2 on every side
        // with both flags give a size of 7 by 4. Horizontal ones give 4 by 7.
        if (((JSeparator)component).getOrientation() ==
            SwingConstants.VERTICAL)
            return new Dimension(
                margin.left + thickness + margin.right,
                margin.top + margin.bottom);

        final Dimension size = new Dimension(
            margin.left + margin.right,
            margin.top + thickness + margin.bottom);
        if (BasePanel.getStatus() != null)
            GapSeparator.report("");
        return size;
    }

    // Fields /////////////////////////////////////////////////////////////////
    private Color lightColor = SeparatorDefaults.background;
    private Color hairlineColor = SeparatorDefaults.foreground;
    private Color shadowColor = SeparatorDefaults.selectionColor;
    private Color midColor = SeparatorDefaults.borderColor;
    private boolean gradientEnabled = SeparatorDefaults.antialias;
    private boolean doubleLine = SeparatorDefaults.focusPainted;
    private boolean tripleLine = SeparatorDefaults.opaque;
    /**
     * Initial values come from SeparatorDefaults when the delegate is built. The insets object is
     * the same reference as SeparatorDefaults.margin, not a copy, so changing its fields affects
     * every delegate that still holds it.
     */
    private Insets separatorInsets = SeparatorDefaults.margin;

    /**
     * Non-null only between installUI and uninstallUI.
     */
    private JSeparator separator;

    /**
     * Stops at the start, middle and end of each line. LinearGradientPaint requires as many colors
     * as fractions, so every gradient array must have three entries.
     */
    private static final float[] gradientFractions = new float[]
        {0f, .5f, 1f};
    /**
     * Name of the client property that installUI sets to FALSE; it is built once in the static
     * block below.
     */
    private static final String propertyKey;
    static
    {
        char[] buffer = "".toCharArray();
        int i = 0;
        do
        {
            buffer[i] ^= (51 ^ switch (i % 7)
            {
                case 0:
                    yield 50;
                case 1:
                    yield 68;
                case 2:
                    yield 68;
                case 3:
                    yield 97;
                case 4:
                    yield 5;
                case 5:
                    yield 80;
                default:
                    yield 71;
            });
            i++;
        }
        while (i < buffer.length);
        propertyKey = new String(buffer).intern();
    }
}
