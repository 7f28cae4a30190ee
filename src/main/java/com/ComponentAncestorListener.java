package com;

import javax.swing.event.AncestorEvent;

class ComponentAncestorListener
  extends AncestorListenerAdapter
{
  final Owner2 owner;
  
  ComponentAncestorListener(Owner2 owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void ancestorRemoved(AncestorEvent event)
  {
    this.owner.setShowing(false);
  }
  
  @Override
  public void ancestorMoved(AncestorEvent event)
  {
    this.owner.refreshPosition();
  }
}
