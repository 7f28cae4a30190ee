/*
 * Key listener that reacts only to key presses: when the pressed key's code equals keyCode, a
 * no-argument method is invoked reflectively on an object read from a field of this listener.
 * Typed and released events are ignored.
 */
package unnamed;

import com.KeyHandler;
import com.StringDecoder;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class EnterKeyListener implements KeyListener {

   //FIELDS
   final KeyHandler owner;
   /**
    * Key code to match, computed once at class load from two XORed literals and narrowed to int
    * when compared.
    */
   private static final long keyCode;
   static {
      keyCode = 0x44f8c5981c071494L ^ 0x3c49459f1c07149eL;
   }

   //CONSTRUCTORS
   EnterKeyListener(KeyHandler owner) {
      super();
      this.owner = owner;
   }

   //METHODS
   @Override
   public void keyTyped(KeyEvent event) {
   }

   @Override
   public void keyReleased(KeyEvent event) {
   }

   @Override
   public void keyPressed(KeyEvent event) {
      try {
         if(event.getKeyCode() == (int)keyCode) {
            Object handler = StringDecoder.getField(383322541628621626l).get(this);
            Method method = StringDecoder.getMethod(335130564152588696l);
            try {
               method.invoke(handler, StringDecoder.attrArgs());
            } catch (InvocationTargetException e) {
               // The invoked method's own exception is unwrapped so callers see it directly.
               throw e.getTargetException();
            }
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
