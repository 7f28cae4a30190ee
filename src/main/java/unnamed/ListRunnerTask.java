/*
 * Runnable that passes one value to every listener in a list, using reflective handles that
 * StringDecoder resolves from numeric keys. run reads an object from a field of this task and
 * takes an ArrayList from that object. For each UpdateListener in the list, it reads an argument
 * from another field of this task and invokes a looked-up method on the listener with it.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

class ListRunnerTask implements Runnable {
    final NodeUpdate source;
    final FileTree host;

    ListRunnerTask(FileTree host, NodeUpdate source) {
        this.host = host;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            int[] indices = FileTree.getIndices();
            Object hostRef = StringDecoder.getField(180038062700866876L).get(this);
            Iterator iterator = ((ArrayList) StringDecoder.getField(499316983962981071L).get(hostRef)).iterator();

            while (iterator.hasNext()) {
                UpdateListener listener = (UpdateListener) iterator.next();
                Object[] args = StringDecoder.packArgs(StringDecoder.getField(455667230271654367L).get(this));
                Method method = StringDecoder.getMethod(180521697850994272L);

                try {
                    method.invoke(listener, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping lets the listener's own exception propagate instead of the
                    // reflection wrapper.
                    throw e.getTargetException();
                }

                // When FileTree.getIndices() returned null, only the first listener is called.
                if (indices == null) {
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
