package com;

import javax.swing.event.AncestorEvent;

class DragItemRegistrar
  extends AncestorListenerAdapter
{
  final SplitLayoutPanel source;
  final DragItem listener;
  
  DragItemRegistrar(SplitLayoutPanel source, DragItem listener)
  {
    this.source = source;
    this.listener = listener;
  }
  
  @Override
  public void ancestorAdded(AncestorEvent evt)
  {
    DragRegistry.register(this.listener);
  }
  
  @Override
  public void ancestorRemoved(AncestorEvent evt)
  {
    DragRegistry.unregister(this.listener);
  }
}
