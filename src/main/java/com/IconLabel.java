package com;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * A label with padding. Text given together with format arguments is taken as a language key: when a text
 * is loaded for it, the label shows that text and follows language updates.
 */
public class IconLabel extends JLabel implements MessageSink {
    private boolean smooth;
    private Color highlightColor;
    private int arc;

    public IconLabel() {
    }

    public IconLabel(String text) {
        super(text);
    }

    public IconLabel(Icon icon) {
        super(icon);
    }

    public IconLabel(String text, Icon icon) {
        super(text, icon, LEADING);
    }

    public IconLabel(Icon icon, int horizontalAlignment) {
        super(icon, horizontalAlignment);
    }

    public IconLabel(String text, int horizontalAlignment, Object[] args) {
        this(text, null, horizontalAlignment, args);
    }

    public IconLabel(String text, Icon icon, int horizontalAlignment, Object[] args) {
        super(text, icon, horizontalAlignment);
        if (LanguageSupport.accepts(text)) {
            LanguageSupport.writeFormatted(this, text, args);
            setText(LanguageSupport.format(text, args));
        }
    }

    public void setPadding(int top, int left, int bottom, int right) {
        setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
    }

    /** Names the look the label is painted with. */
    public void setStyle(String style) {
        putClientProperty("style", style);
    }

    /** The title is shown as the label's tool tip. */
    public void setTitle(String title) {
        setToolTipText(title);
    }

    /** Whether the text is painted antialiased. */
    public void setSmooth(boolean smooth) {
        this.smooth = smooth;
        repaint();
    }

    public Color getHighlightColor() {
        return highlightColor;
    }

    public void setHighlightColor(Color highlightColor) {
        this.highlightColor = highlightColor;
        repaint();
    }

    /** The arc of the label's round corners. */
    public int getArc() {
        return arc;
    }

    public void setArc(int arc) {
        this.arc = arc;
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (smooth) {
            ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
        super.paintComponent(g);
    }

    @Override
    public void writeFormatted(String key, Object[] args) {
        LanguageSupport.writeFormatted(this, key, args);
    }

    @Override
    public void writeAll(Object[] args) {
        LanguageSupport.writeAll(this, args);
    }

    @Override
    public void writeFormattedLine(String key, Object[] args) {
        LanguageSupport.writeFormattedLine(this, key, args);
    }

    @Override
    public void clear() {
        LanguageSupport.clear(this);
    }

    @Override
    public boolean isOpen() {
        return LanguageSupport.isOpen(this);
    }

    @Override
    public void setHandler(ComponentActionHandler handler) {
        LanguageSupport.setHandler(this, handler);
    }

    @Override
    public void close() {
        LanguageSupport.close(this);
    }
}
