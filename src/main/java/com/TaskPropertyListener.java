package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class TaskPropertyListener implements PropertyChangeListener
{
   final Task2 task;

    TaskPropertyListener(final Task2 task) {
        this.task = task;
    }
    
    @Override
    public void propertyChange(final PropertyChangeEvent propertyChangeEvent) {
        this.task.update();
    }
}
