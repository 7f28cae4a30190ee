package com.ui.panel;

import javax.swing.JComboBox;
import javax.swing.plaf.basic.BasicComboPopup;

/**
 * Popup of a {@link ViewPanel} combo box; switches the arrow icon while it is shown.
 */
class ToolbarPanel extends BasicComboPopup {

    /** The combo box UI holding the arrow button and its icons. */
    final ViewPanel buttons;

    ToolbarPanel(ViewPanel ui, JComboBox comboBox) {
        super(comboBox);
        this.buttons = ui;
        addPopupMenuListener(new PopupIconListener(this));
    }

    static JComboBox getDropdownBase(ToolbarPanel popup) {
        return popup.comboBox;
    }

    static JComboBox getDropdownHost(ToolbarPanel popup) {
        return popup.comboBox;
    }
}
