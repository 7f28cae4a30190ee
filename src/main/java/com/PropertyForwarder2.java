package com;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyForwarder2
  implements PropertyChangeListener
{
  final PropertyOwner owner;
  
  PropertyForwarder2(PropertyOwner owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void propertyChange(PropertyChangeEvent evt)
  {
    this.owner.onPropertyChanged();
  }
}
