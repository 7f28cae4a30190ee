/*
 * Refreshes the bound progress bar binding whenever any property change event reaches this
 * listener, whatever the property name.
 */
package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class TaskPropertyListener implements PropertyChangeListener
{
   final ProgressBarBinding task;

    TaskPropertyListener(final ProgressBarBinding task) {
        this.task = task;
    }
    
    @Override
    public void propertyChange(final PropertyChangeEvent propertyChangeEvent) {
        this.task.update();
    }
}
