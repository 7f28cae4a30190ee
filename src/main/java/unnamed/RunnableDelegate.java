/*
 * When run, follows two fields resolved by id, first on this task and then on the object found
 * there. It then calls a no-argument method resolved by id on the result, and any exception from
 * that call is unwrapped and rethrown unchecked.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class RunnableDelegate implements Runnable {

    final ApplyListener listener;

    RunnableDelegate(ApplyListener applyListener) {
        this.listener = applyListener;
    }

    @Override
    public void run() {
        try {
            Object presenter = StringDecoder.getField(133013519344596583L).get(this);
            Object target = StringDecoder.getField(275353081768743222L).get(presenter);
            Object[] objArr = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(119751058421524022L);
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
