/*
 * Runs one reflective call. It reads a target object from a field of this task, takes a static
 * field as the single argument, and invokes a looked-up method on that target. Exceptions,
 * including any the target throws, propagate unchecked through rethrow.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DelegateInvoker implements Runnable {
   final Controller controller;

   DelegateInvoker(Controller controller) {
      this.controller = controller;
   }

   @Override
   public void run() {
      try {
         // The field is read with this as the instance, so the id must name a field present on
         // this object.
         Object target = StringDecoder.getField(145158344851636951L).get(this);
         // A null instance reads a static field, and its value becomes the sole call argument.
         Object[] arguments = StringDecoder.args(StringDecoder.getField(544011674795306049L).get((Object)null));
         Method method = StringDecoder.getMethod(283179149030029231L);
         try {
            method.invoke(target, arguments);
         } catch(InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Throws the given throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
