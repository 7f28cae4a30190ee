/*
 * Repaints the given text component every time it gains or loses focus. It keeps the
 * TextFieldPainter owner, but its handlers call only the component.
 */
package com;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.text.JTextComponent;

class RepaintOnFocus implements FocusListener {
	final JTextComponent comp;
    final TextFieldPainter this0;

	RepaintOnFocus(TextFieldPainter owner, JTextComponent comp) {
        this0 = owner;
        this.comp = comp;
    }

	@Override
	public void focusLost(FocusEvent e) {
		comp.repaint();
	}

	@Override
	public void focusGained(FocusEvent e) {
		comp.repaint();
	}
}
