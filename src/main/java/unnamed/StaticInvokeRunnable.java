/*
 * Follows a chain of three reflective field reads starting at this runnable, and passes the final
 * value to a static method.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class StaticInvokeRunnable implements Runnable
{
    @Override
    public void run()
    {
        try
        {
            Object handler = StringDecoder.getField(283419271612920079L).get(this);
            // Each read starts from the previous result, so a null handler or nested object makes
            // the next get on an instance field throw NullPointerException.
            Object nested = StringDecoder.getField(275628384420924903L).get(handler);
            Object[] args = StringDecoder.packArgs(StringDecoder.getField(636752062782772004L).get(nested));
            Method method = StringDecoder.getMethod(264379078899316637L);
            try
            {
                // A null receiver is what Method.invoke takes for a static method, and the value
                // read last is its single argument.
                method.invoke(null, args);
            }
            catch (InvocationTargetException e)
            {
                throw e.getTargetException();
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    StaticInvokeRunnable(ClickHandler3 owner)
    {
        this.owner = owner;
    }

    final ClickHandler3 owner;

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
