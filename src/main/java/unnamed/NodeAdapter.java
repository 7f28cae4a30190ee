/*
 * Implements Handler3 by copying a value from an object held in a field of this adapter onto the
 * incoming ActionTarget. handle reads that field by key, calls a no-argument getter on it, and
 * passes the result to a one-argument method invoked on the target, with both methods resolved
 * through StringDecoder. Any exception from either call comes back unwrapped and unchecked.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class NodeAdapter implements Handler3 {
   final Settings4 tagger;
   final BackupRotator rotator;

   NodeAdapter(final BackupRotator rotator, final Settings4 tagger) {
      this.rotator = rotator;
      this.tagger = tagger;
   }

   @Override
   public void handle(final ActionTarget e) {
      try {
         Object source = StringDecoder.getField(321309124375536271L).get(this);
         Object[] valueArgs = StringDecoder.noArgs();
         Method valueGetter = StringDecoder.getMethod(292557478156152530L);
         Object value;
         try {
            value = valueGetter.invoke(source, valueArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         Object[] putArgs = StringDecoder.args(value);
         Method putter = StringDecoder.getMethod(292825639419034536L);
         try {
            putter.invoke(e, putArgs);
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
