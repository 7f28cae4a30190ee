package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Selects the page row under the pointer in the properties frame's tree, also beside the row's label. */
class TreeMouseHandler extends MouseAdapter {
    final SessionPropertiesFrame frame;

    TreeMouseHandler(SessionPropertiesFrame frame) {
        this.frame = frame;
    }

    @Override
    public void mousePressed(MouseEvent event) {
        int row = frame.tree.getClosestRowForLocation(event.getX(), event.getY());
        if (row >= 0) {
            frame.tree.setSelectionRow(row);
        }
    }
}
