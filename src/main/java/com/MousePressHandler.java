/*
 * Calls activate on a DateTextField when a mouse button is pressed over it.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class MousePressHandler extends MouseAdapter {

  final DateTextField owner;
  
  MousePressHandler(DateTextField clickable) {
    super();
    owner = clickable;
  }
  
  @Override
  public void mousePressed(MouseEvent event) {
    String[] candidates = DateTextField.lookupStrings();
    boolean allowTrigger = owner.isEnabled();
    // When lookupStrings returns non-null, the right-button check is skipped, so any press on an
    // enabled owner activates it.
    if(candidates == null) {
      if(!allowTrigger) {
        return;
      }
      // Only the right mouse button triggers the owner
      allowTrigger = SwingUtilities.isRightMouseButton(event);
    }
    if(allowTrigger) {
      owner.activate();
    }
  }
  
}
