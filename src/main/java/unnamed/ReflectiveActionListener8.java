/*
 * Action listener that, on each action, reads a static field and invokes a reflectively looked-up
 * method on it, passing a new EmptyRunnable2 built around this listener as the only argument.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveActionListener8 implements ActionListener {

   //FIELDS
   final ScrollHost target;

   //CONSTRUCTORS
   ReflectiveActionListener8(ScrollHost target) {
      super();
      this.target = target;
   }

   //METHODS
   @Override
   public void actionPerformed(ActionEvent event) {
      try {
         // get(null) reads a static field, so no instance is needed.
         Object host = StringDecoder.getField(388376917454860932l).get((Object)null);
         // A fresh EmptyRunnable2 is created per action, so repeated actions hand over distinct
         // objects.
         Object[] args = StringDecoder.packArgs(new EmptyRunnable2(this));
         Method method = StringDecoder.getMethod(434592463220957006l);
         try {
            method.invoke(host, args);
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
