/*
 * Handles a Swing action event by reading an object from a field of this listener through
 * reflection, reading a second object from that one, and calling a looked-up method on it with no
 * arguments. Any failure escapes unchecked through rethrow.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveActionListener4
implements ActionListener {
    final SearchBar owner;

    ReflectiveActionListener4(SearchBar bar) {
        this.owner = bar;
    }

    public void actionPerformed(ActionEvent event) {
        try {
            // Resolves the target object and method reflectively, then invokes it without arguments
            Object bridgedInstance = StringDecoder.getField(262462492588429207L).get(this);
            Object arguments = StringDecoder.getField(329993788740527022L).get(bridgedInstance);
            Object[] emptyArgs = StringDecoder.emptyArgs();
            Method invocationTarget = StringDecoder.getMethod(363445102399037940L);
            try {
                invocationTarget.invoke(arguments, emptyArgs);
                return;
            }
            catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the invoked method's own
                // exception.
                throw e.getTargetException();
            }
        }
        catch (Throwable throwable) {
            throw ReflectiveActionListener4.rethrow(throwable);
        }
    }

    /**
     * The cast to the inferred type parameter lets checked throwables pass undeclared; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
