/*
 * Turns mouse moves and drags over the terminal canvas into text-cell positions and forwards them
 * to the sink. Nothing is forwarded unless the canvas selection is active. Moves are reported
 * through onRight and drags through onLeft, each with a wrapped Swing event.
 */
package com;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CanvasMotionForwarder extends MouseMotionAdapter {
   final EventSink listener;
   final TerminalPanel canvas;

   CanvasMotionForwarder(TerminalPanel canvas, EventSink listener) {
      super();
      this.canvas = canvas;
      this.listener = listener;
   }

   @Override
   public void mouseMoved(MouseEvent event) {
      int mode = TerminalWidget.getMode();
      boolean active = TerminalPanel.getSelection(this.canvas).isActive();
      if (!active) {
         return;
      }

      // A move passes when the mode is 0, or when the canvas accepts the event.
      if (mode != 0 && !this.canvas.acceptsEvent(event)) {
         return;
      }

      TextPosition position = TerminalPanel.toPosition(this.canvas, event.getPoint());
      this.listener.onRight(position.x, position.y, new SwingTerminalMouseEvent(event));
   }

   @Override
   public void mouseDragged(MouseEvent event) {
      int level = TerminalWidget.getLevel();
      boolean active = TerminalPanel.getSelection(this.canvas).isActive();
      if (!active) {
         return;
      }

      // The gate here is reversed: a drag passes when the level is nonzero, or when the canvas
      // accepts the event.
      if (level == 0 && !this.canvas.acceptsEvent(event)) {
         return;
      }

      TextPosition position = TerminalPanel.toPosition(this.canvas, event.getPoint());
      this.listener.onLeft(position.x, position.y, new SwingTerminalMouseEvent(event));
   }
}
