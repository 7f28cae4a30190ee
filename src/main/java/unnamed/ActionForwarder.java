/*
 * Forwards each action event by passing a new ReflectiveTask5, built around this listener, to a
 * method looked up by numeric id. That method is invoked on the value of a static field, also
 * looked up by id.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ActionForwarder implements ActionListener {

    final MainWindow6 window;

    ActionForwarder(MainWindow6 mainWindow6) {
        this.window = mainWindow6;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            Object target = StringDecoder.getField(388376917454860932L).get((Object) null);
            Object[] objArr = StringDecoder.packArgs((Object) new ReflectiveTask5(this));
            Method method = StringDecoder.getMethod(434592463220957006L);
            try {
                method.invoke(target, objArr);
                return;
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the invoked method's own
                // exception, not InvocationTargetException.
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked or not, through an unchecked cast to the type
     * parameter; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
