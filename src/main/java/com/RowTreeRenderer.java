/*
 * Extends the Swing tree cell renderer with an index getter and setter, a count and a
 * TriStateCheckBox model.
 */
package com;

import javax.swing.tree.TreeCellRenderer;

public abstract interface RowTreeRenderer
  extends TreeCellRenderer
{
  public abstract int getIndex();
  
  public abstract void setIndex(int paramInt);
  
  public abstract int getCount();
  
  public abstract TriStateCheckBox getModel();
}
