package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs one static no-argument method reflectively. The stored target is never passed to it.
 */
class BackgroundInvoker
implements Runnable {
    final TaskTarget target;

    @Override
    public void run() {
        try {
            Object[] noArgs = StringDecoder.emptyArgs();
            Method action = StringDecoder.getMethod(144914432566992060L);
            try {
                action.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // This unwraps the callee's exception so the caller sees the original and not
                // InvocationTargetException.
                throw e.getTargetException();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    BackgroundInvoker(TaskTarget target) {
        this.target = target;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
