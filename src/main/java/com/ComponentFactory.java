/*
 * Builds the Swing component shown for one ItemModel inside a TabPanel.
 */
package com;

import javax.swing.JComponent;

public interface ComponentFactory {

    JComponent createComponent(TabPanel panel, ItemModel item);
}
