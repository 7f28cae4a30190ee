/*
 * Repaints the label on any property change, first applying its disabled or enabled state when
 * DimmableImageLabel.getState() is non-null.
 */
package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ToolbarListener implements PropertyChangeListener {
  final DimmableImageLabel toolbar;

  ToolbarListener(DimmableImageLabel toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public void propertyChange(PropertyChangeEvent event) {
    boolean hasState = DimmableImageLabel.getState() != null;

    if (hasState)
    {
      if (!this.toolbar.isEnabled())
      {
        this.toolbar.applyDisabledState();
        this.toolbar.repaint();
        // hasState is always true here, so disabled labels skip the enabled state.
        if (hasState)
          return;
      }

      DimmableImageLabel.applyEnabledState(this.toolbar);
    }

    this.toolbar.repaint();
  }
}
