/*
 * Wraps an ActionListener together with its event so the listener call can be handed off as a
 * Runnable and performed later.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDispatcher implements Runnable {
   final ActionListener listener;
   final ActionEvent event;
   final ActionTicker dispatcher;

   ActionDispatcher(ActionTicker dispatcher, ActionListener listener, ActionEvent event) {
      this.dispatcher = dispatcher;
      this.listener = listener;
      this.event = event;
   }

   /**
    * Calls the listener with the captured event on whichever thread runs this task.
    */
   public void run() {
      this.listener.actionPerformed(this.event);
   }
}
