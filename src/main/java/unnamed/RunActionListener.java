/*
 * Handles an action event by reading an object from a field of this listener, reading a component
 * from a field of that object, and invoking a no-argument method on the component. All three are
 * resolved through StringDecoder by key. An exception from the invoked method is unwrapped from
 * InvocationTargetException and rethrown unchecked, so actionPerformed declares none.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class RunActionListener implements ActionListener {
   final Presenter presenter;

   RunActionListener(final Presenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void actionPerformed(final ActionEvent e) {
      try {
         Object owner = StringDecoder.getField(306052910204871929L).get(this);
         Object component = StringDecoder.getField(352347871280815957L).get(owner);
         Object[] callArgs = StringDecoder.noArgs();
         Method action = StringDecoder.getMethod(474059151073329876L);
         try {
            action.invoke(component, callArgs);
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
