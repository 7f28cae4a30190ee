/*
 * Swing action bound to either a ResizableWindow or a TerminalPanel; each constructor sets exactly
 * one of them and leaves the other null. Firing the action calls the panel's invoke or the
 * window's performAction.
 */
package com;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class TargetAction extends AbstractAction {
  final ResizableWindow target;
  final TerminalPanel owner;

  TargetAction(final ResizableWindow target, String title) {
    super(title);
    this.target = target;
    this.owner = null;
  }

  TargetAction(TerminalPanel window, String name) {
    super(name);
    this.target = null;
    this.owner = window;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    if (owner != null) {
      owner.invoke();
      return;
    }
    target.performAction();
  }

  @Override
  public boolean isEnabled() {
    // Panel-bound actions are enabled only while TerminalPanel.getTarget returns a non-null value;
    // window-bound actions use the stored enabled flag.
    return owner != null ? TerminalPanel.getTarget(owner) != null : super.isEnabled();
  }
}
