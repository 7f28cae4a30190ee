/*
 * A painter that strokes a plain or rounded rectangle just inside the given bounds, using a
 * round-capped, round-joined stroke whose width equals the thickness. Thickness, arc width and
 * colour start from RenderConfig values. Each constructor, setThickness and setArcWidth rebuild
 * the stroke through updateStroke, so a stroke set with setStroke is replaced by any of those
 * calls. The insets add the thickness to the superclass insets on every side, and the border size
 * is twice the larger of thickness and arc width in both directions.
 */
package com;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;

public class RoundedLineBorder extends AbstractPainter
{
    public RoundedLineBorder()
    {
        super();
        updateStroke();
    }

    public RoundedLineBorder(int thickness)
    {
        super();
        this.thickness = thickness;
        updateStroke();
    }

    public RoundedLineBorder(Color color)
    {
        super();
        this.color = color;
        updateStroke();
    }

    public RoundedLineBorder(int thickness, Color color)
    {
        super();
        this.thickness = thickness;
        this.color = color;
        updateStroke();
    }

    public int getThickness()
    {
        return thickness;
    }

    public void setThickness(int thickness)
    {
        this.thickness = thickness;
        updateStroke();
        revalidate();
    }

    public int getArcWidth()
    {
        return arcWidth;
    }

    public void setArcWidth(int arcWidth)
    {
        this.arcWidth = arcWidth;
        updateStroke();
        repaint();
    }

    public Color getColor()
    {
        return color;
    }

    public void setColor(Color color)
    {
        this.color = color;
        repaint();
    }

    public Stroke getStroke()
    {
        return stroke;
    }

    public void setStroke(Stroke stroke)
    {
        this.stroke = stroke;
        repaint();
    }

    /**
     * Reads the width through getThickness, so a subclass overriding that getter changes the
     * stroke width.
     */
    protected void updateStroke()
    {
        stroke = new BasicStroke(getThickness(),
            BasicStroke.CAP_ROUND,
            BasicStroke.JOIN_ROUND);
    }

    @Override
    public Dimension getBorderSize(JComponent comp)
    {
        // Example: thickness 2 and arc width 5 give a 10 by 10 size.
        return new Dimension(Math.max(thickness * 2,
            arcWidth * 2),
            Math.max(thickness * 2, arcWidth * 2));
    }

    @Override
    public Insets getBorderInsets(JComponent c)
    {
        Insets insets = super.getBorderInsets(c);

        return new Insets(insets.top + thickness,
            insets.left + thickness,
            insets.bottom + thickness,
            insets.right + thickness);
    }

    @Override
    public void paintBorder(Graphics2D g, Rectangle bounds,
        JComponent comp)
    {
        // With null flags, painting is skipped for a thickness of zero or less, a null stroke or a
        // null colour, and rendering is set up first; old holds what setupRendering returned so
        // that restoreRendering can put it back.
        int[] flags = AbstractPainter.getFlags();

        if (flags == null)
        {
            if (thickness <= 0)
            {
                return;
            }
        }
        if (flags == null)
        {
            if (stroke == null)
            {
                return;
            }
        }
        Object old = this.color;

        if (flags == null)
        {
            if (this.color == null)
            {
                return;
            }
            old = GraphicsUtils.setupRendering(g);
        }
        // The stroke is swapped in only when it is non-null, and the same condition is passed on
        // restore so that the two calls match.
        Stroke oldStroke = GraphicsUtils.setupStroke(g, stroke,
            stroke != null);
        g.setPaint(color);
        g.draw(createShape(bounds));
        GraphicsUtils.restoreStroke(g, oldStroke,
            stroke != null);
        GraphicsUtils.restoreRendering(g, old);
    }

    protected RectangularShape createShape(Rectangle bounds)
    {
        // The shape is inset by half the stroke width so a stroke centred on the outline stays
        // inside the bounds; with null flags, a thickness of 1 uses no inset.
        int[] flags = AbstractPainter.getFlags();
        double offs;

        if (flags == null)
        {
            if (thickness == 1)
            {
                offs = 0.0d;
            }
            else
            {
                offs = ((double) thickness) / 2d;
            }
        }
        else
        {
            offs = ((double) thickness) / 2d;
        }
        double width;
        double height;
        double x;
        double y;

        double metric1 = offs * 2;
        x = bounds.x + offs;
        y = bounds.y + offs;
        // The extra 1 keeps the far edges inside the last pixel. Example: bounds 0,0,100,40 with
        // thickness 4 give offset 2 and a shape at 2,2 sized 95 by 35, so the right edge plus half
        // the stroke ends at 2 + 95 + 2 = 99.
        width = bounds.width - metric1 - 1;
        height = bounds.height - metric1 - 1;

        // A positive arcWidth gives a rounded rectangle whose arc diameters are twice arcWidth;
        // zero or a negative value gives square corners.
        RectangularShape shape = arcWidth > 0
            ? new RoundRectangle2D.Double(x, y, width,
                height,
                2 * arcWidth,
                2 * arcWidth)
            : new Rectangle2D.Double(x, y, width, height);
        return shape;
    }

    protected int thickness = RenderConfig.primaryColorIndex;

    protected int arcWidth = RenderConfig.secondaryColorIndex;

    protected Color color = RenderConfig.backgroundColor;

    /**
     * The field initialiser leaves this null, and the constructors then fill it through
     * updateStroke.
     */
    protected Stroke stroke = null;
}
