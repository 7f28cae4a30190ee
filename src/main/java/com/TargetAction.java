package com;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class TargetAction extends AbstractAction {
  final ResizableWindow target;
  TargetAction(final ResizableWindow target, String title) {
    super(title);
    this.target = target;
  }
  @Override
  public void actionPerformed(ActionEvent e) {
    target.performAction();
  }
}
