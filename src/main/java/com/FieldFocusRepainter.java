/*
 * Repaints its FocusableField whenever the field gains or loses focus, so any focus-dependent
 * painting stays current.
 */
package com;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FieldFocusRepainter extends FocusAdapter {
  final FocusableField owner;
  
  FieldFocusRepainter(FocusableField owner){
    this.owner = owner;
  }
  @Override
  public void focusGained(FocusEvent fe){
    owner.repaint();
  }
  @Override
  public void focusLost(FocusEvent fe){
    owner.repaint();
  }
}
