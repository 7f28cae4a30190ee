/*
 * Opens a new ConnectionDialog when the action fires, passing it a ConnectionsPage read by
 * reflection from this listener.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewWindowAction implements ActionListener {
    final ConnectionsPage outerClass;

    NewWindowAction(ConnectionsPage outerClass) {
        this.outerClass = outerClass;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            // The other two arguments are null and false; a failure in the lookup or in the dialog
            // constructor leaves as an unchecked throw through rethrow.
            new ConnectionDialog((ConnectionsPage) StringDecoder.field(477106985378163972L).get(this), null, false);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
