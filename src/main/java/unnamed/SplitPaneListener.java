/*
 * Saves a split pane's divider position on each property change the listener receives. A static
 * no-argument method yields an object, and a no-argument method on that yields a Settings6. A
 * third method is then called on the Settings6 with the divider location of a JSplitPane held by
 * the object in this listener's field. evt is never inspected, so every delivered change triggers
 * the save.
 */
package unnamed;

import com.StringDecoder;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JSplitPane;

class SplitPaneListener
implements PropertyChangeListener {
    final FilterTreePanel owner;

    SplitPaneListener(FilterTreePanel filterTreePanel) {
        this.owner = filterTreePanel;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        try {
            try {
                Method m = StringDecoder.getMethod(270389152141252877L);
                Method m2 = StringDecoder.getMethod(306266403902896148L);
                // m is invoked with a null receiver, so it must be static.
                Settings6 settings = (Settings6)m2.invoke(m.invoke(null, StringDecoder.emptyArgs()), StringDecoder.emptyArgs());
                Method m3 = StringDecoder.getMethod(456655109771838364L);
                // The divider location is read at event time, and packArgs boxes the int for
                // invoke.
                m3.invoke(settings, StringDecoder.packArgs(((JSplitPane)StringDecoder.getField(256433469970092898L).get(StringDecoder.getField(219089076937185728L).get((Object)this))).getDividerLocation()));
            }
            catch (InvocationTargetException ex) {
                // Unwraps the reflective wrapper so the callee's own exception propagates.
                throw ex.getTargetException();
            }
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
