package com;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/** Resets the dialog panes to matching sizes whenever a watched property changes. */
class SizeSyncListener implements PropertyChangeListener {
   /** {@inheritDoc} */
   public void propertyChange(PropertyChangeEvent e) {
      container.firstPane.setPreferredSize(null);
      container.secondPane.setPreferredSize(null);
      WindowUtils.matchSizes(new Component[] {container.firstPane, container.secondPane});
      owner.revalidate();
   }

   /**
    * Create a listener for the given dialog.
    *
    * @param component the component revalidated after each change.
    */
   SizeSyncListener(PromptDialog dialog, BasePanel component) {
      container = dialog;
      owner = component;
   }

   final BasePanel owner;

   final PromptDialog container;
}
