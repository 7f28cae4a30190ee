/*
 * Runnable that reads a target object from one of its own fields by a numeric key and invokes a
 * reflected no-argument method on it. An exception thrown by that method is unwrapped from
 * InvocationTargetException and rethrown unchecked, as is any lookup failure.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveRunnable7 implements Runnable {

   ReflectiveRunnable7(TabWindow outer) {
      this.outer = outer;
   }

   @Override
   public void run() {
      try {
         Object target = StringDecoder.field(565460019918896506L).get(this);
         Object[] arguments = StringDecoder.noArgs();
         Method method = StringDecoder.method(399329213267848661L);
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

   final TabWindow outer;
}
