package com;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * A text field that shows a secondary text (a prompt) while it is empty, and may show a decoration (e.g. an
 * icon) before its text.
 */
public class TextComponent extends JTextField {
    private String secondaryText;
    private Component decoration;

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        repaint();
    }

    /** Shows the component at the field's leading side, before the text; null takes it away. */
    public void setDecoration(Component decoration) {
        if (this.decoration != null) {
            remove(this.decoration);
        }
        this.decoration = decoration;
        setBorder(UIManager.getBorder("TextField.border"));
        if (decoration != null) {
            setLayout(new BorderLayout());
            add(decoration, BorderLayout.LINE_START);
            setBorder(BorderFactory.createCompoundBorder(getBorder(),
                    BorderFactory.createEmptyBorder(0, decoration.getPreferredSize().width, 0, 0)));
        }
        revalidate();
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (secondaryText != null && getText().isEmpty()) {
            Insets insets = getInsets();
            g.setColor(getDisabledTextColor());
            g.drawString(secondaryText, insets.left, insets.top + g.getFontMetrics().getAscent());
        }
    }
}
