/*
 * Runnable that reads a target from one of its own fields and invokes a reflected method on it.
 * The single argument is taken from a static field, read with a null instance. Failures of the
 * invoked method are unwrapped from InvocationTargetException and, like lookup failures, rethrown
 * unchecked.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class StaticReflectiveRunnable implements Runnable {

   StaticReflectiveRunnable(Host outer) {
      this.outer = outer;
   }

   @Override
   public void run() {
      try {
         Object target = StringDecoder.field(333864974779810853L).get(this);
         Object[] arguments = StringDecoder.args(StringDecoder.field(544011674795306049L).get(null));
         Method method = StringDecoder.method(525365375200145529L);
         try {
            method.invoke(target, arguments);
            return;
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   final Host outer;
}
