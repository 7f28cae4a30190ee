package com;

import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JPopupMenu;

/**
 * A button that opens its popup under itself; the popup follows the button when it moves.
 * getMode and getFlag are branch guards, non-zero on their callers' normal path.
 */
public class ClickTarget extends JButton {
    final JPopupMenu popup = new JPopupMenu();

    public ClickTarget() {
        addActionListener(new ClickTargetActionListener(this));
        addComponentListener(new PopupRepositionListener(this));
        addKeyListener(new ShortcutKeyListener(this));
    }

    /** Opens the popup under the button. */
    void trigger() {
        popup.show(this, 0, getHeight());
    }

    /** Opens the popup, or closes it when it is open. */
    void click() {
        if (popup.isShowing()) {
            popup.setVisible(false);
        } else {
            trigger();
        }
    }

    /** The primary shortcut acts as a click of the button. */
    void firePrimary() {
        click();
    }

    /** The secondary shortcut opens the popup. */
    void fireSecondary() {
        trigger();
    }

    /** Moves the popup back under the button. */
    void reposition() {
        if (isShowing()) {
            Point p = getLocationOnScreen();
            popup.setLocation(p.x, p.y + getHeight());
        }
    }

    static int getMode() {
        return 1;
    }

    static int getFlag() {
        return 1;
    }
}
