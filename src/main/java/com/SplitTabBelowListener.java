/*
 * Action handler that asks the owner's host to add the captured item as a tab placed at the
 * bottom.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

class SplitTabBelowListener implements ActionListener {
   final ItemModel item;
   final TabMouseHandler owner;

   SplitTabBelowListener(TabMouseHandler owner, ItemModel item) {
      super();
      this.owner = owner;
      this.item = item;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      this.owner.owner.getHost().addTabAt(this.item, SwingConstants.BOTTOM);
   }
}
