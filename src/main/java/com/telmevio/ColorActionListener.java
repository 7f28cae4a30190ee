package com.telmevio;

import java.awt.event.ActionEvent;
import java.util.EventListener;

/**
 * The ColorActionListener interface receives the confirm, cancel and reset
 * actions of the color picker. All handlers receive an event object.
 *
 */
public interface ColorActionListener extends EventListener {
  
  public void confirm(ActionEvent e);
  
  public void cancel(ActionEvent e);
  
  public void reset(ActionEvent e);
  
}
