package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DragForwarder
  extends MouseAdapter
{
  final DragContext handler;
  final MouseContext dragListener;
  
  DragForwarder(DragContext handler, MouseContext dragListener)
  {
    this.handler = handler;
    this.dragListener = dragListener;
  }
  
  @Override
  public void mouseDragged(MouseEvent evt)
  {
    String mode = SwingHelper.getMode();
    
    DragForwarder forwarder = this;
    
    if (null == mode && null != forwarder.handler)
    {
      forwarder = this;
      
      if (null == mode && forwarder.handler != DragContext.fromEvent(evt)) {
        return;
      }
    }
    forwarder = this;
    
    forwarder.dragListener.handle(evt);
  }
}
