/*
 * Sends both mouse-motion callbacks to a single keyed method: each reads the field keyed
 * 582083038986109062L from this listener and invokes the method keyed 259809416276946956L on it
 * with the array from StringDecoder.arguments().
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class MouseMotionForwarder implements MouseMotionListener {
   final MenuItemPanel host;

   /**
    * Assigns the panel only here; nothing in this class reads it directly.
    */
   MouseMotionForwarder(MenuItemPanel host) {
      this.host = host;
   }

   // Members are resolved reflectively by key; the event itself is not passed on.
   @Override
   public void mouseMoved(MouseEvent e) {
      try {
         Object target = StringDecoder.field(582083038986109062L).get(this);
         Object[] args = StringDecoder.arguments();
         Method method = StringDecoder.method(259809416276946956L);
         try {
            method.invoke(target, args);
            return;
         } catch (InvocationTargetException ex) {
            // Unwrapping passes on the invoked method's own exception rather than the reflection
            // wrapper.
            throw ex.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void mouseDragged(MouseEvent e) {
      try {
         Object target = StringDecoder.field(582083038986109062L).get(this);
         Object[] args = StringDecoder.arguments();
         Method method = StringDecoder.method(259809416276946956L);
         try {
            method.invoke(target, args);
            return;
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call, so checked throwables escape undeclared.
      throw (T) thrown;
   }
}
