/*
 * Runs a no-argument method, resolved through StringDecoder by key, on the object read by another
 * key from a field of this runnable. Exceptions from that method leave run unwrapped and
 * unchecked, so whatever executes the runnable sees them directly.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class OwnerRunnable implements Runnable {
   final BoundedPanel panel;

   OwnerRunnable(final BoundedPanel panel) {
      this.panel = panel;
   }

   @Override
   public void run() {
      try {
         Object owner = StringDecoder.getField(575424184787798525L).get(this);
         Object[] callArgs = StringDecoder.noArgs();
         Method action = StringDecoder.getMethod(196680627597967655L);
         try {
            action.invoke(owner, callArgs);
            return;
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
