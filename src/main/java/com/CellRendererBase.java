/*
 * Adapts the generic JComponent hooks of AbstractDelayedPainter to tables. Each override casts the
 * component to JTable and forwards to a table-specific method that subclasses can replace, so a
 * component that is not a JTable fails with ClassCastException.
 */
package com;

import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTable;

public abstract class CellRendererBase extends AbstractDelayedPainter {

  /**
   * Bounds are the cell rectangle without intercell spacing, clipped to the table's visible area.
   * A half-scrolled cell therefore yields only its visible part, and a fully hidden cell yields a
   * rectangle whose width or height is not positive.
   */
  public Rectangle getCellBounds(JTable table, Object item, int row, int column, boolean showTooltip) {
    Rectangle cellBounds = table.getCellRect(row, column, false);
    return cellBounds.intersection(table.getVisibleRect());
  }

  public TooltipSide getDropAction(JTable table, Object item, int row, int column,
      boolean showTooltip) {
    return TooltipSide.down;
  }

  protected Object getCellValue(JTable table, int row, int column) {
    return table.getValueAt(row, column);
  }

  protected boolean isCellSelected(JTable table, int row, int column) {
    return table.isCellSelected(row, column);
  }

  @Override
  protected boolean isSelected(JComponent table, int row, int column) {
    return isCellSelected((JTable) table, row, column);
  }

  @Override
  protected Object getValue(JComponent table, int row, int column) {
    return getCellValue((JTable) table, row, column);
  }

  @Override
  public TooltipSide getAlignment(JComponent component, Object item, int row, int column,
      boolean showTooltip) {
    return getDropAction((JTable) component, item, row, column, showTooltip);
  }

  @Override
  public Rectangle getBounds(JComponent component, Object item, int row, int column,
      boolean showTooltip) {
    return getCellBounds((JTable) component, item, row, column, showTooltip);
  }
}
