/*
 * Timer action that, with a variant configured, repaints one list cell on each tick for a fixed
 * number of ticks and then stops the ActionTicker that fired the event.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RepaintCountListener implements ActionListener {
  private int remaining;
  final int index;
  final ListComponent list;
  private static final long initialCount;

  RepaintCountListener(ListComponent list,
      int index) {
    this.list = list;
    this.index = index;
    // Each listener takes its own copy of the shared starting count, so separate cells count down
    // independently.
    remaining = (int) initialCount;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    String variant = Config.getVariant();
    Object source = this;
    if (variant != null) {
      if (remaining > 0) {
        list.repaint(list.getCellBounds(index, index));
        --remaining;
        return;
      }

      source = e.getSource();
    }
    ActionTicker tmr = (ActionTicker) source;
    tmr.stop();
  }

  static {
    initialCount = 0xb6b163c6c9b1908aL ^ 0x13826d9c9b1908cL;
  }
}
