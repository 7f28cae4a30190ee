/*
 * Reacts only to mouse clicks on a table, since the other four callbacks are empty. A click reads
 * the table from a field through reflection and passes the click point to rowAtPoint.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTable;

class TableMouseListener2
implements MouseListener {
    final JTable table;

    TableMouseListener2(JTable table) {
        this.table = table;
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseClicked(MouseEvent event) {
        try {
            // The owning table is looked up reflectively
            JTable source = (JTable) StringDecoder.getField(206763814706490892L).get(this);
            source.rowAtPoint(event.getPoint());
            // A right-button click returns here.
            if (event.getButton() == MouseEvent.BUTTON3) return;
        }
        catch (Throwable throwable) {
            throw TableMouseListener2.rethrow(throwable);
        }
    }

    /**
     * Rethrows any throwable unchecked through the generic cast, without wrapping checked
     * reflection exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
