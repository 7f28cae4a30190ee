/*
 * Reacts to a popup menu closing, whether it is hidden or cancelled. It calls one method, found
 * through a StringDecoder lookup, with the single boolean argument false, on the object held in a
 * field of this relay. Opening the menu does nothing. Both closing handlers make the same call, so
 * any path that fires both makes it twice.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupMenuRelay
implements PopupMenuListener {
    /**
     * Both fields are set once in the constructor.
     */
    final FocusWindow host;
    final TreeMouseHandler owner;

    PopupMenuRelay(TreeMouseHandler treeMouseHandler, FocusWindow treeHost) {
        this.owner = treeMouseHandler;
        this.host = treeHost;
    }

    /**
     * Left empty so opening the menu has no effect.
     */
    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        try {
            try {
                Method m = StringDecoder.getMethod(438941361784812150L);
                // packArgs wraps false as the one argument the reflective call passes.
                m.invoke(StringDecoder.getField(518058221808674410L).get((Object)this), StringDecoder.packArgs((boolean)(false)));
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

    @Override
    public void popupMenuCanceled(PopupMenuEvent e) {
        try {
            try {
                Method m = StringDecoder.getMethod(438941361784812150L);
                // Same call as in popupMenuWillBecomeInvisible; change both together to keep them
                // in step.
                m.invoke(StringDecoder.getField(518058221808674410L).get((Object)this), StringDecoder.packArgs((boolean)(false)));
            }
            catch (InvocationTargetException ex) {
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
