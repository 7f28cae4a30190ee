package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class VisibilityListener2 implements PropertyChangeListener
{
    VisibilityListener2(DateField owner)
    {
        this.owner = owner;
    }

    @Override
    public void propertyChange(PropertyChangeEvent e)
    {
        if (DateField.getPatterns() == null &&
            !owner.component.isShowing())
            return;

        owner.refresh();
    }

    final DateField owner;
}
