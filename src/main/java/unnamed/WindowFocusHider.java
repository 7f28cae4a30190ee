/*
 * Hides an AppDialog whenever it loses focus, after storing the current time in milliseconds as a
 * long on an object read by reflection from this listener; gaining focus does nothing.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

class WindowFocusHider implements WindowFocusListener {
    final AppDialog dialog;

    WindowFocusHider(AppDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void windowGainedFocus(WindowEvent e) {}

    @Override
    public void windowLostFocus(WindowEvent e) {
        try {
            Object target = StringDecoder.field(622353857250685855L).get(this);
            long currentTimeMillis = System.currentTimeMillis();
            // The time is written before the dialog is hidden, so it is recorded even if hiding
            // fails.
            StringDecoder.field(551384867496479483L).setLong(target, currentTimeMillis);
            ((AppDialog) StringDecoder.field(622353857250685855L).get(this)).setVisible(false);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
