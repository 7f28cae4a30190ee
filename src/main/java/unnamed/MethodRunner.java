/*
 * Runnable that reads a target object from this instance through a field handle and calls a
 * no-argument method on it, which it looks up by numeric handle. An exception thrown by that
 * method is unwrapped and rethrown unchanged through rethrow, checked ones included, even though
 * run declares none.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class MethodRunner implements Runnable {
    final ChildNode node;

    MethodRunner(ChildNode node) {
        this.node = node;
    }

    @Override
    public void run() {
        try {
            Object target = StringDecoder.getField(509013253342387530L).get(this);
            Object[] noArgs = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(472356858502363527L);
            try {
                method.invoke(target, noArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
