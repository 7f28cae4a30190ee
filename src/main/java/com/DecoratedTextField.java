package com;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Text field that can show a component before the text (a label or icon) and one after it (a clear
 * button), with its own text margin, a fixed preferred width or height when one is set, and a grey
 * placeholder while it is empty. Undecorated, it paints no background; highlighted, it is outlined in
 * the selection colour.
 */
public class DecoratedTextField extends JTextField {
    private Component leadingComponent;
    private Component trailingComponent;
    private final Insets textMargin = new Insets(0, 0, 0, 0);
    private int gap;
    private int preferredWidth = -1;
    private int preferredHeight = -1;
    private String placeholder;
    private boolean highlighted;
    private int arcWidth;
    private int arcHeight;
    private PanelPainter painter;

    public DecoratedTextField() {
    }

    public DecoratedTextField(boolean decorated) {
        setDecorated(decorated);
    }

    public DecoratedTextField(int columns) {
        super(columns);
    }

    public void setPreferredWidth(int width) {
        this.preferredWidth = width;
        revalidate();
    }

    public void setPreferredHeight(int height) {
        this.preferredHeight = height;
        revalidate();
    }

    public void setTextMargin(int top, int left, int bottom, int right) {
        textMargin.set(top, left, bottom, right);
        revalidate();
        repaint();
    }

    /** The space between the leading component and the text. */
    public void setGap(int gap) {
        this.gap = gap;
        revalidate();
    }

    /** Outlines the field with lines of these widths in the selection colour. */
    public void setBorderInsets(int top, int left, int bottom, int right) {
        setBorder(BorderFactory.createMatteBorder(top, left, bottom, right, getSelectionColor()));
    }

    public void setLeadingComponent(Component component) {
        leadingComponent = replace(leadingComponent, component);
    }

    public void setTrailingComponent(JComponent component) {
        trailingComponent = replace(trailingComponent, component);
    }

    /** The component after the text: the same place as {@link #setTrailingComponent}. */
    public void setSideComponent(JComponent component) {
        setTrailingComponent(component);
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        repaint();
    }

    public void setDecorated(boolean decorated) {
        setOpaque(decorated);
        repaint();
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        repaint();
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public int getArcWidth() {
        return arcWidth;
    }

    public void setArcWidth(int arcWidth) {
        this.arcWidth = arcWidth;
        repaint();
    }

    public int getArcHeight() {
        return arcHeight;
    }

    public void setArcHeight(int arcHeight) {
        this.arcHeight = arcHeight;
        repaint();
    }

    /** The painter of the field's outline, over the text. */
    public void setPainter(PanelPainter painter) {
        this.painter = painter;
        repaint();
    }

    private Component replace(Component old, Component component) {
        if (old != null) {
            remove(old);
        }
        if (component != null) {
            add(component);
        }
        revalidate();
        repaint();
        return component;
    }

    @Override
    public Insets getInsets() {
        Insets insets = (Insets) super.getInsets().clone();
        insets.top += textMargin.top;
        insets.left += textMargin.left;
        insets.bottom += textMargin.bottom;
        insets.right += textMargin.right;
        if (leadingComponent != null) {
            insets.left += leadingComponent.getPreferredSize().width + gap;
        }
        if (trailingComponent != null) {
            insets.right += trailingComponent.getPreferredSize().width;
        }
        return insets;
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();
        if (preferredWidth >= 0) {
            size.width = preferredWidth;
        }
        if (preferredHeight >= 0) {
            size.height = preferredHeight;
        }
        return size;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (painter != null) {
            Graphics2D g2 = (Graphics2D) g.create();
            painter.paint(g2, this);
            g2.dispose();
        }
        if (highlighted) {
            g.setColor(getSelectionColor());
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        }
        if (placeholder != null && getDocument().getLength() == 0) {
            Insets insets = getInsets();
            g.setColor(Color.GRAY);
            g.setFont(getFont());
            g.drawString(placeholder, insets.left, insets.top + g.getFontMetrics().getAscent());
        }
    }

    @Override
    public void doLayout() {
        super.doLayout();
        Insets border = super.getInsets();
        int height = getHeight() - border.top - border.bottom;
        if (leadingComponent != null) {
            leadingComponent.setBounds(border.left, border.top, leadingComponent.getPreferredSize().width, height);
        }
        if (trailingComponent != null) {
            int width = trailingComponent.getPreferredSize().width;
            trailingComponent.setBounds(getWidth() - border.right - width, border.top, width, height);
        }
    }
}
