/*
 * Swing UIResource renderer whose behavior comes entirely from LabelListRenderer.
 */
package com;

import javax.swing.plaf.UIResource;

public class ResourceTreeCellRenderer extends LabelListRenderer implements UIResource {

    public ResourceTreeCellRenderer() {
    }

}
