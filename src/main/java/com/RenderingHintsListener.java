package com;

import java.awt.RenderingHints;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.pelritra.BaseNode;

class RenderingHintsListener
  implements PropertyChangeListener
{
  @Override
  public void propertyChange(PropertyChangeEvent evt)
  {
    BasePanel[] panels = BaseNode.snapshot();
    Object value = evt.getNewValue();
    if (null != panels && !(value instanceof RenderingHints))
      return;

    LookDefaults.renderingHints = (RenderingHints)evt.getNewValue();
  }
}
