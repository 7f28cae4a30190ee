/*
 * Walks a chain of objects by reflection from this task: a context, a holder on that context and a
 * component on that holder. It calls a method with no arguments on the component, then calls a
 * second method on that result with three arguments: another value from the holder, the
 * component's parent taken via InnerPanel, and true.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveTask3 implements Runnable {
    final AppContext outerClass;

    ReflectiveTask3(AppContext outerClass) {
        this.outerClass = outerClass;
    }

    
    @Override
    public void run() {
        try {
            Object context = StringDecoder.field(497805502478041018L).get(this);
            Object holder = StringDecoder.field(481028078493164457L).get(context);
            Object component = StringDecoder.field(305402254993059552L).get(holder);
            Object[] noArgs = StringDecoder.emptyArgs();
            Method method = StringDecoder.method(346382751221538814L);
            Object result;
            try {
                // Unwrapping InvocationTargetException lets the invoked method's own exception
                // reach the caller instead of the reflection wrapper.
                result = method.invoke(component, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // The chain is read again after the first call, so any change that call made to these
            // fields is seen here.
            Object context2 = StringDecoder.field(497805502478041018L).get(this);
            Object holder2 = StringDecoder.field(481028078493164457L).get(context2);
            Object value = StringDecoder.field(515525013030853953L).get(holder2);
            Object context3 = StringDecoder.field(497805502478041018L).get(this);
            Object holder3 = StringDecoder.field(481028078493164457L).get(context3);
            Object[] callArgs = StringDecoder.args(value, ((InnerPanel) StringDecoder.field(305402254993059552L).get(holder3)).getParent(), true);
            Method method2 = StringDecoder.method(424588502733950890L);
            try {
                method2.invoke(result, callArgs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
