/*
 * Wraps one component in a transparent panel whose CellGridLayout places it using a "row,col"
 * constraint string.
 */
package com;

import java.awt.Component;

import javax.swing.SwingConstants;

public class CellPanel extends BasePanel implements SwingConstants {
   public CellPanel(Component cmt, int row, int col) {
      super(new CellGridLayout());
      setOpaque(false);
      add(cmt, row + "," + col);
   }
}
