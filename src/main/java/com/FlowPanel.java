/*
 * Lays out components in one flowing row, leading-aligned by default, and adds them in array
 * order.
 */
package com;

import java.awt.Component;
import java.awt.FlowLayout;

public class FlowPanel extends BasePanel {
   public FlowPanel(Component[] comps) {
      this(0, comps);
   }

   public FlowPanel(int spacing, Component[] comps) {
      this(FlowLayout.LEADING, spacing, comps);
   }

   public FlowPanel(int align, int spacing, Component[] comps) {
      // The vertical gap is always 0, so spacing only sets the horizontal gap; a null array leaves
      // the panel empty.
      super(new FlowLayout(align, spacing, 0));
      if (comps == null) {
         return;
      }
      Component[] list = comps;
      int count = comps.length;

      for(int i = 0; i < count; ++i) {
         add(list[i]);
      }
   }
}
