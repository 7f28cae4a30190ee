package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

/** Keeps SortedTable's hover column on the header column under the pointer, -1 once the pointer leaves. */
class HeaderListener extends MouseAdapter {
    final SortedTable table;
    final JTableHeader header;

    HeaderListener(SortedTable table, JTableHeader header) {
        this.table = table;
        this.header = header;
    }

    @Override
    public void mouseEntered(MouseEvent event) {
        table.setHoverColumn(header.columnAtPoint(event.getPoint()));
        header.repaint();
    }

    @Override
    public void mouseExited(MouseEvent event) {
        table.setHoverColumn(-1);
        header.repaint();
    }
}
