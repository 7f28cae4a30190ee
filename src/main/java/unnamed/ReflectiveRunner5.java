/*
 * Runnable that follows two reflectively resolved fields, from this task to an object and from
 * that object to a target, then calls a resolved method on the target with a static int field's
 * value and true. Any failure inside that method is unwrapped from InvocationTargetException and
 * rethrown unchanged.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveRunner5 implements Runnable {
    final MainWindow4 owner;

    ReflectiveRunner5(MainWindow4 window) {
        owner = window;
    }

    @Override
    public void run() {
        try {
            Object window = StringDecoder.field(276732548056820562L).get(this);
            Object target = StringDecoder.field(287611408882635703L).get(window);
            Object[] args = StringDecoder.args(StringDecoder.field(149407827136588388L).getInt(null), true);
            Method method = StringDecoder.method(547792367998174127L);
            try {
                method.invoke(target, args);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
