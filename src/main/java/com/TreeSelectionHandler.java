/*
 * On each tree selection change, calls the controller's refresh with its current selection and the
 * flags true and false, ignoring the event.
 */
package com;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class TreeSelectionHandler implements TreeSelectionListener {
   final TreeHolder controller;

   TreeSelectionHandler(TreeHolder controller) {
      this.controller=controller;
   }

   @Override
   public void valueChanged(final TreeSelectionEvent e) {
      controller.refresh(controller.selection.current(), true, false);
   }
}
