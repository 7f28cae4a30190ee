package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelChangeListener2 implements PropertyChangeListener {
   final ProgressTracker model;

   ModelChangeListener2(ProgressTracker model) {
      this.model = model;
   }

   @Override
   public void propertyChange(PropertyChangeEvent event) {
      ProgressTracker.update(this.model, ProgressTracker.getValue(this.model));
   }
}
