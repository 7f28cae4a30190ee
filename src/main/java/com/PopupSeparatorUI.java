/*
 * Swing UI delegate for popup menu separators. It draws one horizontal line centred vertically,
 * using a colour, stroke and side indent that start from GridStyle values and can be changed per
 * instance. installUI also installs a Boolean FALSE property under a key unmasked at class load.
 * paint saves the graphics hints and stroke, draws the line, and restores them in reverse order.
 * The preferred height comes from thickness, while the width is left to the menu layout.
 */
package com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuSeparatorUI;

/**
 * UI для сепараторов в выпадающих меню.
 */
public class PopupSeparatorUI extends BasicPopupMenuSeparatorUI {   
    private static final String propertyKey;

    static {
        // XOR-decoded at class load with a per-position mask
        char[] chars = "".toCharArray();
        // The same seven-mask scheme is applied to each character in order.
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 109;
                    break;
                case 1:
                    mask = 49;
                    break;
                case 2:
                    mask = 52;
                    break;
                case 3:
                    mask = 45;
                    break;
                case 4:
                    mask = 82;
                    break;
                case 5:
                    mask = 68;
                    break;
                default:
                    mask = 21;
                    break;
            }
            // Each character is XORed with the position mask combined with 72.
            chars[index] = (char) (chars[index] ^ (72 ^ mask));
            index++;
        } while (index < chars.length);
        // Interning makes every use share one canonical key instance.
        propertyKey = new String(chars).intern();
    }

    /**
     * Defaults are copied from GridStyle when the UI is created; the setters change only this
     * instance.
     */
    protected Color separatorColor = GridStyle.background;
    protected Stroke separatorStroke = GridStyle.stroke;
    protected int thickness = GridStyle.gridWidth;
    protected int indent = GridStyle.gridHeight;

    /**
     * Each component gets its own instance, so per-instance setters do not affect other
     * separators.
     */
    public static ComponentUI createUI(JComponent c) {
        return new PopupSeparatorUI();
    }

    @Override
    public void installUI(JComponent c) {
        super.installUI(c);

        // LookAndFeel.installProperty leaves the value alone if the application has already set
        // that property explicitly.
        LookAndFeel.installProperty(c, propertyKey, Boolean.FALSE);
    }

    
    public Color getSeparatorColor() {
        return separatorColor;
    }

    
    public void setSeparatorColor(Color separatorColor) {
        this.separatorColor = separatorColor;
    }

    
    public Stroke getSeparatorStroke() {
        return separatorStroke;
    }

    
    public void setSeparatorStroke(Stroke separatorStroke) {
        this.separatorStroke = separatorStroke;
    }

    
    public int getThickness() {
        return thickness;
    }

    
    /**
     * Thickness only affects getPreferredSize; paint does not use it.
     */
    public void setThickness(int thickness) {
        this.thickness = thickness;
    }

    
    public int getIndent() {
        return indent;
    }

    
    /**
     * The indent is applied at both ends of the line.
     */
    public void setIndent(int indent) {
        this.indent = indent;
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        Graphics2D g2 = (Graphics2D) g;
        // Hints are saved before the stroke is swapped and restored after it, so the graphics
        // state unwinds in reverse order.
        Object savedHints = RenderingUtil.saveHints(g2);

        Stroke savedStroke = RenderingUtil.swapStroke(g2, separatorStroke);

        g.setColor(separatorColor);

        // The end x subtracts 1 because drawLine includes its last pixel. Example: width 100,
        // height 9 and indent 4 draw from (4,4) to (95,4).
        g.drawLine(indent, c.getHeight() / 2, c.getWidth() - indent - 1, c.getHeight() / 2);

        RenderingUtil.restoreStroke(g2, savedStroke);
        RenderingUtil.restoreHints(g2, savedHints);
    }

    @Override
    public Dimension getPreferredSize(JComponent c) {
        // Example: a thickness of 3 gives a preferred height of 7.
        return new Dimension(0, thickness * 2 + 1);
    }

}
