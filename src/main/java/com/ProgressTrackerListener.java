/*
 * On any property change it ignores the event, reads the tracker's current value and passes that
 * value back to ProgressTracker.update.
 */
package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ProgressTrackerListener implements PropertyChangeListener {
   final ProgressTracker model;

   ProgressTrackerListener(ProgressTracker model) {
      this.model = model;
   }

   @Override
   public void propertyChange(PropertyChangeEvent event) {
      ProgressTracker.update(this.model, ProgressTracker.getValue(this.model));
   }
}
