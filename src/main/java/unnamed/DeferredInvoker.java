/*
 * A Runnable that clears a boolean flag on the UpdateHost it holds when run. If
 * BaseNode.isNotReady() is true and the flag is set, it first invokes a no-argument method on that
 * host. Fields and the method are reached through StringDecoder handles selected by numeric ids.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DeferredInvoker implements Runnable {
    final UpdateHost target;

    DeferredInvoker(UpdateHost target) {
        this.target = target;
    }

    @Override
    public void run() {
        try {
            boolean notReady = BaseNode.isNotReady();
            // The target and its pending flag are read through cached reflective handles
            UpdateHost host = (UpdateHost) StringDecoder.getField(232335853224685312L).get(this);
            if (notReady) {
                // With the flag already false, nothing is invoked or written.
                if (!StringDecoder.getField(303519943996955852L).getBoolean(host)) {
                    return;
                }
                Object receiver = StringDecoder.getField(232335853224685312L).get(this);
                Object[] args = StringDecoder.emptyArgs();
                Method method = StringDecoder.getMethod(619282492819259929L);

                try {
                    method.invoke(receiver, args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so callers see the invoked method's own
                    // exception.
                    throw e.getTargetException();
                }

                host = (UpdateHost) StringDecoder.getField(232335853224685312L).get(this);
            }

            // When isNotReady() is false, the flag is cleared without any invocation.
            StringDecoder.getField(303519943996955852L).setBoolean(host, false);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The erased generic cast lets run() throw checked exceptions unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
