package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ToolbarListener implements PropertyChangeListener {
  final ImagePanel2 toolbar;

  ToolbarListener(ImagePanel2 toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public void propertyChange(PropertyChangeEvent event) {
    boolean hasState = ImagePanel2.getState() != null;

    if (hasState)
    {
      if (!this.toolbar.isEnabled())
      {
        this.toolbar.applyDisabledState();
        this.toolbar.repaint();
        if (hasState)
          return;
      }

      ImagePanel2.applyEnabledState(this.toolbar);
    }

    this.toolbar.repaint();
  }
}
