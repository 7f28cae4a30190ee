/*
 * Turns mouse presses on a list into row activation. The pressed point is mapped to a row index
 * through the list's UI, and the row is activated through activateIndex, either for any press on
 * it or only when the press lands inside the row renderer's hit area.
 */
package com;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class ListRowClickHandler extends MouseAdapter {
  final ListComponent list;

  protected ListRowClickHandler(final ListComponent list) {
    super();
    this.list = list;
  }

  @Override
  public void mousePressed(final MouseEvent evt) {
    String token = Config.getToken();
    final int index = this.list.getUI().locationToIndex(this.list, evt.getPoint());
    final String marker = token;
    int tmp = index;
    // With a non-null token, a press outside every row (index -1) or on a disabled list is
    // ignored.
    if (marker != null) {
      if (tmp == -1) {
        return;
      }
      tmp = this.list.isEnabled() ? 1 : 0;
    }
    if (marker != null) {
      if (tmp == 0) {
        return;
      }
      final ListComponent owner = this.list;
      if (marker == null) {
        owner.activateIndex(index);
        return;
      }
      // With hitTestCells off, the hit test is skipped and any press on the row activates it.
      tmp = owner.hitTestCells ? 1 : 0;
    }
    if (tmp != 0) {
      // only a click inside the renderer's hit area, moved into the cell, activates the row
      final CellRenderer renderer = this.list.getRendererFactory().rendererFor((CheckListItem) this.list.getItems().getEntry(index));
      final Rectangle cellBounds = this.list.getUI().getCellBounds(this.list, index, index);
      final Rectangle bounds = renderer.getHitArea();
      // The hit area is relative to the cell, so it is shifted by the cell origin; area (2,3) in a
      // cell at (0,40) starts at (2,43).
      bounds.x += cellBounds.x;
      bounds.y += cellBounds.y;
      if (bounds.contains(evt.getPoint())) {
        this.list.activateIndex(index);
      }
      if (marker != null) {
        return;
      }
    }
    this.list.activateIndex(index);
  }
}
