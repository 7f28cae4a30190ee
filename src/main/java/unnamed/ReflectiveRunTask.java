/*
 * Runnable that follows three reflective field reads from this task to a target object, calls a
 * no-argument method on it, then calls a second method on the returned value. The single argument
 * of that second call is read from a field of the object given by the first field read, which is
 * read again instead of reused. Every handle comes from StringDecoder by numeric key, and
 * exceptions thrown by either invoked method propagate unchanged.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveRunTask implements Runnable {
    final ViewHolder owner;

    ReflectiveRunTask(ViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Object holder = StringDecoder.getField(156801642212502866L).get(this);
            Object inner = StringDecoder.getField(366105017638426158L).get(holder);
            Object target = StringDecoder.getField(305402254993059552L).get(inner);
            Object[] noArgs = StringDecoder.emptyArgs();
            Method getter = StringDecoder.getMethod(346382751221538814L);
            Object result;

            try {
                result = getter.invoke(target, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            Object currentOwner = StringDecoder.getField(156801642212502866L).get(this);
            Object[] args = StringDecoder.packArgs(StringDecoder.getField(622438402074773363L).get(currentOwner));
            Method method = StringDecoder.getMethod(277808345207982888L);

            try {
                method.invoke(result, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
