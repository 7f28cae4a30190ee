package com;

import java.awt.Rectangle;

import javax.swing.JComponent;

public abstract class CellRendererBase extends AbstractDelayedPainter {

  public Rectangle getCellBounds(Flags3 table, Object item, int row, int column, boolean showTooltip) {
    Rectangle cellBounds = table.getCellRect(row, column, false);
    return cellBounds.intersection(table.getVisibleRect());
  }

  public ActionCallback getDropAction(Flags3 table, Object item, int row, int column,
      boolean showTooltip) {
    return ActionCallback.down;
  }

  protected Object getCellValue(Flags3 table, int row, int column) {
    return table.getValueAt(row, column);
  }

  protected boolean isCellSelected(Flags3 table, int row, int column) {
    return table.isCellSelected(row, column);
  }

  @Override
  protected boolean isSelected(JComponent table, int row, int column) {
    return isCellSelected((Flags3) table, row, column);
  }

  @Override
  protected Object getValue(JComponent table, int row, int column) {
    return getCellValue((Flags3) table, row, column);
  }

  @Override
  public ActionCallback getAlignment(JComponent component, Object item, int row, int column,
      boolean showTooltip) {
    return getDropAction((Flags3) component, item, row, column, showTooltip);
  }

  @Override
  public Rectangle getBounds(JComponent component, Object item, int row, int column,
      boolean showTooltip) {
    return getCellBounds((Flags3) component, item, row, column, showTooltip);
  }
}
