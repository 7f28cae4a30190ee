/*
 * Turns a Swing action event into a chain of reflective steps. It reads a field of this relay,
 * then a field of the object found there, calls a no-argument method on that, and calls another
 * no-argument method on the result. Any throwable from these steps reaches the event dispatcher
 * unwrapped.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ActionRelay
implements ActionListener {
    /**
     * Set once in the constructor and never reassigned.
     */
    final Browser owner;

    ActionRelay(Browser browser) {
        this.owner = browser;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            try {
                Method m = StringDecoder.getMethod(553191921490783868L);
                // Each get or invoke works on the value produced by the step inside it, so a null
                // at any link ends in an exception that the handlers below rethrow.
                m.invoke(StringDecoder.getMethod(386440316720074980L).invoke(StringDecoder.getField(166731455568463101L).get(StringDecoder.getField(443674542551930624L).get((Object)this)), StringDecoder.emptyArgs()), StringDecoder.emptyArgs());
            }
            catch (InvocationTargetException ex) {
                // Unwraps the reflective wrapper so the caller sees the invoked method's own
                // exception.
                throw ex.getTargetException();
            }
        }
        catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave actionPerformed, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
