/*
 * Runnable that reads a field of itself, looked up by id through StringDecoder, and invokes a
 * no-argument method, also looked up by id, on that field's value.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveTask2 implements Runnable
{
  final ClosingTask target;

  ReflectiveTask2(ClosingTask target)
  {
    this.target = target;
  }

  @Override
  public void run()
  {
    try
    {
      // The field is read reflectively from this instance, and any exception from the call is
      // unwrapped before being rethrown unchecked.
      Object fieldValue = StringDecoder.getField(224900151959412301L).get(this);
      Object[] args = StringDecoder.emptyArgs();
      Method method = StringDecoder.getMethod(398517794264889337L);
      method.invoke(fieldValue, args);
    }
    catch (InvocationTargetException e)
    {
      throw sneakyThrow(e.getTargetException());
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
