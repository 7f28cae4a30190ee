package com;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.AbstractBorder;

/**
 * Styled button: optional link look (hover and pressed text colors, underline), and an outline whose
 * sides, corner rounding, thickness and padding can be set one by one.
 * Its static flags are guards that stay unset.
 */
public class StyledButton extends JButton {
    private Color hoverColor;
    private Color pressedColor;
    private boolean highlighted;
    private boolean linkStyle;
    private boolean underlined;
    private boolean topBorderShown = true;
    private boolean bottomBorderShown = true;
    private boolean leftBorderShown = true;
    private boolean rightBorderShown = true;
    private boolean leftRounded = true;
    private boolean rightRounded = true;
    private int borderSize = 1;
    private int arc = LookDefaults.borderArc;
    private final Insets padding = new Insets(0, 0, 0, 0);
    private boolean paintingText;

    public StyledButton() {
    }

    public StyledButton(String text) {
        super(text);
    }

    public StyledButton(Icon icon) {
        super(icon);
    }

    public StyledButton(String text, Icon icon) {
        super(text, icon);
    }

    public StyledButton(Action action) {
        super(action);
    }

    public StyledButton(ActionListener listener) {
        this(null, null, listener);
    }

    public StyledButton(Icon icon, ActionListener listener) {
        this(null, icon, listener);
    }

    public StyledButton(String text, ActionListener listener) {
        this(text, null, listener);
    }

    public StyledButton(String text, Icon icon, ActionListener listener) {
        super(text, icon);
        addActionListener(listener);
    }

    // Guards: never set.
    public static int[] getFlags() { return null; }
    public static int[] getGuards() { return null; }
    public static void setFlags(int[] values) { }

    // Content ///////////////////////////////////////////////////////////////////

    public void setContentFilled(boolean filled) {
        setContentAreaFilled(filled);
    }

    public void setAlignment(int alignment) {
        setHorizontalAlignment(alignment);
    }

    public void setStyle(int style) {
        setFont(getFont().deriveFont(style));
    }

    /** Puts the icon on the given side (a SwingConstants side, or CENTER) of the text. */
    public void setIconPlacement(int placement) {
        switch (placement) {
            case SwingConstants.LEFT:
                setHorizontalTextPosition(SwingConstants.RIGHT);
                setVerticalTextPosition(SwingConstants.CENTER);
                break;
            case SwingConstants.RIGHT:
                setHorizontalTextPosition(SwingConstants.LEFT);
                setVerticalTextPosition(SwingConstants.CENTER);
                break;
            case SwingConstants.TOP:
                setHorizontalTextPosition(SwingConstants.CENTER);
                setVerticalTextPosition(SwingConstants.BOTTOM);
                break;
            case SwingConstants.BOTTOM:
                setHorizontalTextPosition(SwingConstants.CENTER);
                setVerticalTextPosition(SwingConstants.TOP);
                break;
            default:
                setHorizontalTextPosition(SwingConstants.CENTER);
                setVerticalTextPosition(SwingConstants.CENTER);
        }
    }

    public void setHoverColor(Color color) {
        hoverColor = color;
        setRolloverEnabled(true);
        repaint();
    }

    public void setPressedColor(Color color) {
        pressedColor = color;
        repaint();
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        repaint();
    }

    /** Link look: the text is underlined while the mouse is over the button. */
    public void setLinkStyle(boolean linkStyle) {
        this.linkStyle = linkStyle;
        setRolloverEnabled(true);
        repaint();
    }

    public void setUnderlined(boolean underlined) {
        this.underlined = underlined;
        repaint();
    }

    public void setMargin(int top, int left, int bottom, int right) {
        setMargin(new Insets(top, left, bottom, right));
    }

    // Outline ///////////////////////////////////////////////////////////////////

    public void setTopBorderShown(boolean shown) {
        topBorderShown = shown;
        updateOutline();
    }

    public void setBottomBorderShown(boolean shown) {
        bottomBorderShown = shown;
        updateOutline();
    }

    public void setLeftBorderShown(boolean shown) {
        leftBorderShown = shown;
        updateOutline();
    }

    public void setRightBorderShown(boolean shown) {
        rightBorderShown = shown;
        updateOutline();
    }

    public void setLeftRounded(boolean rounded) {
        leftRounded = rounded;
        updateOutline();
    }

    public void setRightRounded(boolean rounded) {
        rightRounded = rounded;
        updateOutline();
    }

    public void setBorderSize(int size) {
        borderSize = size;
        updateOutline();
    }

    public void setArc(int arc) {
        this.arc = arc;
        updateOutline();
    }

    public void setPadding(int horizontal, int vertical) {
        setPadding(vertical, horizontal, vertical, horizontal);
    }

    public void setPadding(int top, int left, int bottom, int right) {
        padding.set(top, left, bottom, right);
        updateOutline();
    }

    public int getPaddingY() {
        return padding.top;
    }

    private void updateOutline() {
        setBorder(new Outline());
        revalidate();
        repaint();
    }

    // Painting //////////////////////////////////////////////////////////////////

    /** While the text is painted, the foreground follows the pressed, hover and highlight state. */
    @Override
    public Color getForeground() {
        if (paintingText) {
            ButtonModel model = getModel();
            if (model.isPressed() && pressedColor != null) {
                return pressedColor;
            }
            if ((model.isRollover() || highlighted) && hoverColor != null) {
                return hoverColor;
            }
        }
        return super.getForeground();
    }

    @Override
    protected void paintComponent(Graphics g) {
        paintingText = true;
        try {
            super.paintComponent(g);
            if (getText() != null && !getText().isEmpty() && (underlined || linkStyle && getModel().isRollover())) {
                paintUnderline(g);
            }
        } finally {
            paintingText = false;
        }
    }

    private void paintUnderline(Graphics g) {
        FontMetrics metrics = getFontMetrics(getFont());
        Insets insets = getInsets();
        Rectangle view = new Rectangle(insets.left, insets.top, getWidth() - insets.left - insets.right,
                getHeight() - insets.top - insets.bottom);
        Rectangle iconRect = new Rectangle();
        Rectangle textRect = new Rectangle();
        SwingUtilities.layoutCompoundLabel(this, metrics, getText(), getIcon(), getVerticalAlignment(),
                getHorizontalAlignment(), getVerticalTextPosition(), getHorizontalTextPosition(), view, iconRect,
                textRect, getText() == null ? 0 : getIconTextGap());
        int y = textRect.y + metrics.getAscent() + 1;
        g.setColor(getForeground());
        g.drawLine(textRect.x, y, textRect.x + textRect.width - 1, y);
    }

    /** The button's outline: the shown sides, rounded at the rounded ends, plus the padding. */
    private final class Outline extends AbstractBorder {
        @Override
        public Insets getBorderInsets(Component c, Insets insets) {
            insets.top = padding.top + (topBorderShown ? borderSize : 0);
            insets.left = padding.left + (leftBorderShown ? borderSize : 0);
            insets.bottom = padding.bottom + (bottomBorderShown ? borderSize : 0);
            insets.right = padding.right + (rightBorderShown ? borderSize : 0);
            return insets;
        }

        @Override
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            if (borderSize <= 0) {
                return;
            }
            Graphics2D g2 = (Graphics2D) g.create();
            try {
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g2.setColor(c.isEnabled() ? LookDefaults.edgeColor : LookDefaults.disabledEdgeColor);
                g2.setStroke(new BasicStroke(borderSize));
                float half = borderSize / 2f;
                int left = x + (int) half;
                int top = y + (int) half;
                int right = x + width - 1 - (int) half;
                int bottom = y + height - 1 - (int) half;
                boolean all = topBorderShown && bottomBorderShown && leftBorderShown && rightBorderShown;
                if (all && arc > 0 && (leftRounded || rightRounded)) {
                    // Round only the rounded ends: clip a round rectangle to that half and a plain one to the other.
                    int mid = x + width / 2;
                    Graphics2D half1 = (Graphics2D) g2.create();
                    half1.clipRect(x, y, mid - x, height);
                    drawOutline(half1, left, top, right, bottom, leftRounded);
                    half1.dispose();
                    Graphics2D half2 = (Graphics2D) g2.create();
                    half2.clipRect(mid, y, x + width - mid, height);
                    drawOutline(half2, left, top, right, bottom, rightRounded);
                    half2.dispose();
                    return;
                }
                if (topBorderShown) {
                    g2.drawLine(left, top, right, top);
                }
                if (bottomBorderShown) {
                    g2.drawLine(left, bottom, right, bottom);
                }
                if (leftBorderShown) {
                    g2.drawLine(left, top, left, bottom);
                }
                if (rightBorderShown) {
                    g2.drawLine(right, top, right, bottom);
                }
            } finally {
                g2.dispose();
            }
        }

        private void drawOutline(Graphics2D g2, int left, int top, int right, int bottom, boolean rounded) {
            if (rounded) {
                g2.drawRoundRect(left, top, right - left, bottom - top, arc, arc);
            } else {
                g2.drawRect(left, top, right - left, bottom - top);
            }
        }
    }
}
