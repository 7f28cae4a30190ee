/*
 * Handles an action by setting the owning prompt dialog's result to 1 and then disposing the
 * dialog.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseListener implements ActionListener {
  
  final PromptDialog dialog;

  CloseListener(final PromptDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void actionPerformed(final ActionEvent event) {
    this.dialog.result = 1;
    this.dialog.dispose();
  }
}
