/*
 * Tracks focus changes for the dialog it was created with, through objects reached by
 * StringDecoder field and method lookups. On focus gain it stores the current time in a long field
 * of the object read from this tracker. It then asks a FontAwarePanel held by that object for
 * focus. On focus loss it calls a no-argument method on the same object and then stores the time
 * in a second long field.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class FocusTracker
implements WindowFocusListener {
    final FilteredListDialog frame;

    FocusTracker(FilteredListDialog filteredListDialog) {
        this.frame = filteredListDialog;
    }

    @Override
    public void windowGainedFocus(WindowEvent e) {
        try {
            // The gain time is written before focus is requested on the panel.
            StringDecoder.getField(351178736107776851L).setLong(StringDecoder.getField(121931801821845954L).get((Object)this), System.currentTimeMillis());
            ((FontAwarePanel)StringDecoder.getField(265132846717086219L).get(StringDecoder.getField(121931801821845954L).get((Object)this))).requestFocus();
        }
        catch (Throwable thrown) {
            // Rethrows reflective and other failures unchanged, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void windowLostFocus(WindowEvent e) {
        try {
            try {
                Method m = StringDecoder.getMethod(496821856781947383L);
                // Runs before the loss time is written at the next step.
                m.invoke(StringDecoder.getField(121931801821845954L).get((Object)this), StringDecoder.emptyArgs());
            }
            catch (InvocationTargetException ex) {
                // Unwraps the reflective wrapper so the method's own exception propagates.
                throw ex.getTargetException();
            }
            StringDecoder.getField(447109474318907086L).setLong(StringDecoder.getField(121931801821845954L).get((Object)this), System.currentTimeMillis());
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
