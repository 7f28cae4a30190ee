package com;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JTextField;

/**
 * A text field that shows a secondary text (a prompt) while it is empty.
 */
public class TextComponent extends JTextField {
    private String secondaryText;

    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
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
