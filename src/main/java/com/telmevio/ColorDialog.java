package com.telmevio;

import java.awt.Color;
import java.awt.Window;

import javax.swing.JDialog;

/**
 * A modal dialog holding a colour chooser panel; OK and reset close it.
 */
public class ColorDialog extends JDialog {

    private final ColorController chooser;

    public ColorDialog(Window owner, Color color) {
        super(owner, ModalityType.APPLICATION_MODAL);
        chooser = new ColorController(color);
        chooser.addColorActionListener(new DialogActionListener(this));
        addWindowListener(new DisposeOnCloseListener(this));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        add(chooser);
        pack();
        setLocationRelativeTo(owner);
    }

    static ColorController resultOf(ColorDialog dialog) {
        return dialog.chooser;
    }
}
