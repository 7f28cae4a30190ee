/*
 * Reacts to mouse events on one component without keeping that component alive. Entering may start
 * the owning ticker, while exit, press or release may stop it and cancel any balloon for the
 * component.
 */
package com;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.ref.WeakReference;

/**
 * A MouseAdapter that starts the owner when the mouse enters the referenced
 * Component while its window is showing and active, and stops it on exit,
 * press or release.
 */
class WindowHoverListener extends MouseAdapter {

  /**
   * A weak reference, so a component that has been collected yields null here.
   */
  final WeakReference componentRef;
  final ActionTicker owner;

  WindowHoverListener(WeakReference componentRef, ActionTicker owner) {
    this.componentRef = componentRef;
    this.owner = owner;
  }

  @Override
  public void mouseEntered(MouseEvent e) {
    final GuardToken[] guard = BalloonTipManager.getGuard();
    Component component = (Component) componentRef.get();

    if (guard == null && component == null) {
      return;
    }

    Window window = WindowUtils.getWindow(component);
    boolean active = window.isShowing();
    if (guard == null) {
      if (!active) {
        return;
      }
      // Without a guard, showing is not enough: the window must also be active before the owner
      // starts.
      active = window.isActive();
    }
    if (active) {
      owner.start();
    }
  }

  @Override
  public void mouseExited(MouseEvent e) {
    handleExit();
  }

  @Override
  public void mousePressed(MouseEvent e) {
    handleExit();
  }

  @Override
  public void mouseReleased(MouseEvent e) {
    handleExit();
  }

  private void handleExit() {
    final GuardToken[] guard = BalloonTipManager.getGuard();
    Component component = (Component) componentRef.get();

    if (guard == null) {
      if (component == null) {
        return;
      }
      owner.stop();
    }

    // Cancellation runs whenever the method gets this far, whether or not the owner was stopped.
    BalloonTipManager.cancel(component);
  }
}
