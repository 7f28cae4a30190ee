/*
 * Handles an action event in three reflective steps through StringDecoder: it reads an object from
 * a field of this listener by key, reads a second object from a field of that one, and invokes a
 * no-argument method looked up by key on the result. An exception thrown by the invoked method is
 * unwrapped from InvocationTargetException and rethrown unchecked, so actionPerformed declares
 * none.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DelegateActionListener implements ActionListener {
   final PageTreePanel panel;

   DelegateActionListener(final PageTreePanel panel) {
      this.panel = panel;
   }

   @Override
   public void actionPerformed(final ActionEvent e) {
      try {
         Object owner = StringDecoder.getField(626222931422942615L).get(this);
         Object frame = StringDecoder.getField(567366698646146944L).get(owner);
         Object[] callArgs = StringDecoder.noArgs();
         Method action = StringDecoder.getMethod(243017095898527761L);
         try {
            action.invoke(frame, callArgs);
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
