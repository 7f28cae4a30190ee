/*
 * Invokes a method with no arguments by reflection. run reads an object from this instance through
 * a Field looked up by id, then reads a second object from the first, and invokes a Method looked
 * up by id on that second object.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveRunner4 implements Runnable {
    final MouseExitHandler task;

    ReflectiveRunner4(MouseExitHandler task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Object target = StringDecoder.getField(630666139679178869L).get(this);
            Object owner  = StringDecoder.getField(362499978219265933L).get(target);
            Object[] args = StringDecoder.emptyArgs();
            Method m      = StringDecoder.getMethod(318198075729798656L);

            try {
                m.invoke(owner, args);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own exception instead of the reflection wrapper.
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
