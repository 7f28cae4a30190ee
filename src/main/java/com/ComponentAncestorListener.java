package com;

import javax.swing.event.AncestorEvent;

class ComponentAncestorListener
  extends AncestorListenerAdapter
{
  final OverlayPanel owner;
  
  ComponentAncestorListener(OverlayPanel owner)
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
