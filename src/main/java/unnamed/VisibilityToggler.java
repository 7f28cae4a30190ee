/*
 * Handles an action by reading a TerminalPanel from this listener's field resolved by id and
 * calling setActive(false) on it. The event itself is not examined, and the BoundedPanel reference
 * is kept but not read here.
 */
package unnamed;

import com.StringDecoder;
import com.TerminalPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VisibilityToggler implements ActionListener {

    final TerminalPanel handler;
    final BoundedPanel panel;

    VisibilityToggler(BoundedPanel boundedPanel, TerminalPanel actionHandler3) {
        this.panel = boundedPanel;
        this.handler = actionHandler3;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            TerminalPanel target = (TerminalPanel) StringDecoder.getField(316137145324471790L).get(this);
            target.setActive(false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
