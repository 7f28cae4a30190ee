/*
 * Handles mouse-wheel movement on a zoom control. It subtracts the wheel rotation from the
 * slider's value, clamps the result between the min source's minimum and the max source's maximum,
 * and writes it to the target.
 */
package com;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

 class WheelScrollHandler implements MouseWheelListener {
   final ZoomControl scrollPane;

   WheelScrollHandler(ZoomControl scrollPane) {
      super();
      this.scrollPane = scrollPane;
   }

   @Override
   public void mouseWheelMoved(MouseWheelEvent event) {
      // Example: a value of 5 and a rotation of 1 give 4, which is then clamped.
      int value = ZoomControl.getSlider(this.scrollPane).getValue() - event.getWheelRotation();
      ZoomControl.getTarget(this.scrollPane).setValue(Math.min(Math.max(ZoomControl.getMinSource(this.scrollPane).getMinimum(), value), ZoomControl.getMaxSource(this.scrollPane).getMaximum()));
   }
}
