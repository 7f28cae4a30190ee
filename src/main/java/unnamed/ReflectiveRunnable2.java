/*
 * Runs a no-argument method reflectively on an object read from one of its own fields.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveRunnable2 implements Runnable {
    ReflectiveRunnable2(TabContainer delegate) {
        this.delegate = delegate;
    }

    final TabContainer delegate;
    @Override
    public void run()
    {
        try
        {
            // The receiver is fetched on each run, so a change to that field between runs is
            // picked up.
            Object receiver = StringDecoder.getField(491215108764495688L).get(this);
            Object[] args = StringDecoder.emptyArgs();
            Method method = StringDecoder.getMethod(252467289908772906L);
            try
            {
                method.invoke(receiver, args);
            }
            catch (InvocationTargetException e)
            {
                // The invoked method's own exception is rethrown, and sneakyThrow lets checked
                // exceptions leave run without being declared.
                throw e.getTargetException();
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
