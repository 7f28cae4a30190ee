/*
 * Transparent panel that places its components in a GridLayout, adding them in array order with
 * uniform or separate horizontal and vertical gaps.
 */
package com;

import java.awt.Component;
import java.awt.GridLayout;

public class GridPanel extends BasePanel {
   public GridPanel(Component[] comps) {
      // One row and zero columns lets GridLayout add a column for each component, so all of them
      // share a single row.
      this(1, 0, comps);
   }

   public GridPanel(int rows, int cols, Component[] comps) {
      this(rows, cols, 0, comps);
   }

   public GridPanel(int spacing, Component[] comps) {
      this(1, 0, spacing, comps);
   }

   public GridPanel(int rows, int cols, int spacing, Component[] comps) {
      this(rows, cols, spacing, spacing, comps);
   }

   public GridPanel(int rows, int cols, int hSpacing, int vSpacing, Component[] comps) {
      this.setOpaque(false);
      this.setLayout(new GridLayout(rows, cols, hSpacing, vSpacing));
      Component[] list = comps;
      // comps is read without a null check, so a null array throws here, unlike in FlowPanel.
      int count = comps.length;

      for(int i = 0; i < count; ++i) {
         add(list[i]);
      }
   }
}
