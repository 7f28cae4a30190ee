/*
 * Refreshes the owning DateField on every property change it receives, except when
 * DateField.getPatterns() is null and the owner's component is not showing.
 */
package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class LocaleChangeListener implements PropertyChangeListener
{
    LocaleChangeListener(DateField owner)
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
