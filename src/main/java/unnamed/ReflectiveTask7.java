/*
 * Runnable that reads an object from a reflectively resolved field of this task and calls a
 * resolved no-argument method on it, rethrowing that method's own exception unwrapped.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveTask7 implements Runnable {
    final FilterTreePanel owner;

    ReflectiveTask7(FilterTreePanel panel) {
        owner = panel;
    }

    @Override
    public void run() {
        try {
            Object panel = StringDecoder.field(167179888068300774L).get(this);
            Object[] args = StringDecoder.noArgs();
            Method method = StringDecoder.method(121159855614552174L);
            try {
                method.invoke(panel, args);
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
