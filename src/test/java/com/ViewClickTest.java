package com;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class ViewClickTest {
    @Test
    void clickClearsTheViewsCheckBox() {
        ViewHost host = new ViewHost();
        host.controller = new CellRenderer();
        host.controller.setSelected(true);
        new ClickActionListener(host).actionPerformed(null);
        assertFalse(host.controller.isSelected());
    }
}
