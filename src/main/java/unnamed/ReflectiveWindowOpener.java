/*
 * Runnable that drives a dialog through methods looked up by id in StringDecoder. It fetches an
 * instance from a static no-argument method and calls one method on it. It then takes a Dialog2
 * and a MainWindow from it, places the dialog relative to the window, and makes a last call.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveWindowOpener implements Runnable
{
  final ModuleInstaller window;

  ReflectiveWindowOpener(ModuleInstaller window)
  {
    this.window = window;
  }

  @Override
  public void run()
  {
    try
    {
      Object[] args = StringDecoder.emptyArgs();
      Method method = StringDecoder.getMethod(270389152141252877L);
      // The static method is called with a null receiver and called again before each step, so
      // each step acts on whatever instance it returns at that moment.
      Object instance = method.invoke(null, args);
      args = StringDecoder.emptyArgs();
      method = StringDecoder.getMethod(579658074404235868L);
      method.invoke(instance, args);
      args = StringDecoder.emptyArgs();
      method = StringDecoder.getMethod(270389152141252877L);
      instance = method.invoke(null, args);
      args = StringDecoder.emptyArgs();
      method = StringDecoder.getMethod(162469947047699459L);
      Dialog2 dia = (Dialog2) method.invoke(instance, args);
      args = StringDecoder.emptyArgs();
      method = StringDecoder.getMethod(270389152141252877L);
      instance = method.invoke(null, args);
      args = StringDecoder.emptyArgs();
      method = StringDecoder.getMethod(606040881383812332L);
      // These casts throw ClassCastException if the looked-up methods return other types.
      MainWindow mainW = (MainWindow) method.invoke(instance, args);
      // position the dialog relative to the main window
      dia.setLocationRelativeTo(mainW);
      args = StringDecoder.emptyArgs();
      method = StringDecoder.getMethod(270389152141252877L);
      instance = method.invoke(null, args);
      args = StringDecoder.emptyArgs();
      method = StringDecoder.getMethod(625602140027665883L);
      method.invoke(instance, args);
    }
    catch (InvocationTargetException e)
    {
      // Unwraps so callers see the exception raised inside the invoked method.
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
