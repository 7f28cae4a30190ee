package com;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

 class WheelScrollHandler implements MouseWheelListener {
   final ZoomPanel2 scrollPane;

   WheelScrollHandler(ZoomPanel2 scrollPane) {
      super();
      this.scrollPane = scrollPane;
   }

   @Override
   public void mouseWheelMoved(MouseWheelEvent event) {
      int value = ZoomPanel2.getSlider(this.scrollPane).getValue() - event.getWheelRotation();
      ZoomPanel2.getTarget(this.scrollPane).setValue(Math.min(Math.max(ZoomPanel2.getMinSource(this.scrollPane).getMinimum(), value), ZoomPanel2.getMaxSource(this.scrollPane).getMaximum()));
   }
}
