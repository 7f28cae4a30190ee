/*
 * When run, reads an object from this task's field resolved by id and takes a second object from
 * it. It then invokes a method resolved by id on that second object with three arguments: the
 * value of another of this task's fields, then true and true. Exceptions from the call escape
 * unchecked.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveRunnable3 implements Runnable {

    final PathEnterListener listener;
    final String lit;

    ReflectiveRunnable3(PathEnterListener pathEnterListener, String str) {
        this.listener = pathEnterListener;
        this.lit = str;
    }

    @Override
    public void run() {
        try {
            Object owner = StringDecoder.getField(426764604080246614L).get(this);
            Object target = StringDecoder.getField(300671885637670350L).get(owner);
            Object[] objArr = StringDecoder.packArgs((Object)StringDecoder.getField(353262325720269499L).get(this), true, true);
            Method method = StringDecoder.getMethod(324338769529465951L);
            try {
                method.invoke(target, objArr);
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
