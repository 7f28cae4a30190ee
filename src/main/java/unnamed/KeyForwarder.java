/*
 * Forwards only key presses; keyTyped and keyReleased do nothing. On a press it reads an object
 * from this listener's field resolved by id, then reads a second object from that one. It then
 * invokes a method resolved by id on the second object, with the KeyEvent as the sole argument,
 * and exceptions from that method escape unchecked.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class KeyForwarder implements KeyListener {

    final SessionTreeBase resultTable;

    KeyForwarder(SessionTreeBase resultTable) {
        this.resultTable = resultTable;
    }

    @Override
    public void keyTyped(KeyEvent keyEvent) {
    }

    @Override
    public void keyReleased(KeyEvent keyEvent) {
    }

    @Override
    public void keyPressed(KeyEvent keyEvent) {
        try {
            Object value = StringDecoder.getField(615963704623067593L).get(this);
            Object table = StringDecoder.getField(331468898228971516L).get(value);
            Object[] objArr = StringDecoder.packArgs((Object) keyEvent);
            Method method = StringDecoder.getMethod(161648209246737663L);
            try {
                method.invoke(table, objArr);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
