/*
 * Runnable that reaches an object through a chain of three reflective field reads starting at this
 * instance, calls a no-argument method on it, and passes a value from a fourth field of the middle
 * object to a method of the returned result. Failures propagate unwrapped out of run.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DeferredInvocation implements Runnable {

   //FIELDS
   final Controller5 owner;

   //CONSTRUCTORS
   DeferredInvocation(Controller5 owner) {
      super();
      this.owner = owner;
   }

   //METHODS
   @Override
   public void run() {
      try {
         Object outer = StringDecoder.getField(461921091781673273l).get(this);
         Object inner = StringDecoder.getField(521910660034546749l).get(outer);
         Object source = StringDecoder.getField(305402254993059552l).get(inner);
         Method lookup = StringDecoder.getMethod(346382751221538814l);
         Object result;
         try {
            result = lookup.invoke(source, StringDecoder.attrArgs());
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // The outer and inner objects are read again rather than kept from above, so a field
         // change made by the first call is seen here.
         Object outerAgain = StringDecoder.getField(461921091781673273l).get(this);
         Object innerAgain = StringDecoder.getField(521910660034546749l).get(outerAgain);
         Object[] args = StringDecoder.packArgs(StringDecoder.getField(515525013030853953l).get(innerAgain));
         Method apply = StringDecoder.getMethod(181096157815894247l);
         try {
            apply.invoke(result, args);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static RuntimeException sneakyThrow(Throwable thrown) {
      return sneakyThrow0(thrown);
   }
   private static <T extends Throwable> T sneakyThrow0(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
