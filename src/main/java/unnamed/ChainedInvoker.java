/*
 * Runs a chain of four no-argument reflective calls. A static field supplies the starting object,
 * each method is invoked on the result of the call before it, and the last result is discarded.
 * The rotator field is stored but never read by run. A failing step stops the chain at that point,
 * and its exception surfaces as itself through rethrow.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ChainedInvoker implements Runnable {
   /**
    * Kept for the life of this task; run does not touch it.
    */
   final BackupRotator rotator;

   ChainedInvoker(BackupRotator rotator) {
      this.rotator = rotator;
   }

   @Override
   public void run() {
      try {
         // A null instance argument means a static field is read.
         Object root = StringDecoder.getField(199832172921665052L).get((Object)null);
         Object[] arguments = StringDecoder.noArgs();
         Method method = StringDecoder.getMethod(283087596964075372L);
         Object first;
         try {
            // Each step's return value becomes the receiver of the next, so these four lookups
            // must stay in this order.
            first = method.invoke(root, arguments);
         } catch(InvocationTargetException e) {
            throw e.getTargetException();
         }
         arguments = StringDecoder.noArgs();
         method = StringDecoder.getMethod(246170643685295638L);
         Object second;
         try {
            second = method.invoke(first, arguments);
         } catch(InvocationTargetException e) {
            throw e.getTargetException();
         }
         arguments = StringDecoder.noArgs();
         method = StringDecoder.getMethod(258495433430833129L);
         Object third;
         try {
            third = method.invoke(second, arguments);
         } catch(InvocationTargetException e) {
            throw e.getTargetException();
         }
         arguments = StringDecoder.noArgs();
         method = StringDecoder.getMethod(483594750475642076L);
         try {
            // The result is ignored; only the effect of the final call counts.
            method.invoke(third, arguments);
         } catch(InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Throws the given throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets a checked throwable pass out without a throws clause.
      throw (T)thrown;
   }
}
