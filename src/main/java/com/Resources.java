package com;

import java.awt.Insets;

import javax.swing.JToolBar;
import javax.swing.plaf.ToolBarUI;
import javax.swing.plaf.basic.BasicToolBarUI;

/**
 * Tool bar whose painters know when it floats in its own window; holds the default margin of the settings.
 */
public class Resources extends JToolBar {
    public static final Insets defaultMargin = new Insets(2, 2, 2, 2);

    // Guard read by CellSizedComponent: non-null keeps it on its checked path.
    public static String getFlag() {
        return "";
    }

    public boolean isFloating() {
        ToolBarUI ui = getUI();
        return ui instanceof BasicToolBarUI && ((BasicToolBarUI) ui).isFloating();
    }
}
