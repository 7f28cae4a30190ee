/*
 * Responds to an action event by calling a static method looked up through StringDecoder, passing
 * the single commandName string as its argument. The static initializer builds that string once,
 * before any listener can fire. Neither the event nor the pane field takes part in the call. Any
 * failure, including one thrown inside the invoked method, leaves actionPerformed unchecked
 * through rethrow.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ActionDispatcher3 implements ActionListener {
   /**
    * Held for the lifetime of the listener; actionPerformed never reads it.
    */
   final MenuHost pane;


   ActionDispatcher3(MenuHost pane) {
      super();
      this.pane = pane;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      try {
         // Wraps the class-level command string as the argument array for the reflective call.
         Object[] arguments = StringDecoder.args(commandName);
         Method method = StringDecoder.getMethod(468188037407298601L);
         try {
            // A null receiver means the looked-up method must be static.
            method.invoke((Object)null, arguments);
         } catch(InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the method's own exception rather than
            // InvocationTargetException.
            throw e.getTargetException();
         }
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Each character is XORed with 51 and a key that repeats every seven characters.
   static {
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;

      do {
         int key;
         switch(index % 7) {
            case 0:
               key = 43;
               break;
            case 1:
               key = 113;
               break;
            case 2:
               key = 56;
               break;
            case 3:
               key = 62;
               break;
            case 4:
               key = 124;
               break;
            case 5:
               key = 40;
               break;
            default:
               key = 34;
               break;
         }
         // Example: at index 8 the position in the seven-step cycle is 1, so key is 113 and the
         // character is XORed with 51 ^ 113, which is 66; applying the same XOR twice restores the
         // character.
         chars[index] = (char)(chars[index] ^ (51 ^ key));
         ++index;
      } while(index < length);

      // Interning lets equal strings built elsewhere share this one instance.
      commandName = (new String(chars)).intern();
   }

/**
 * Assigned exactly once, by the static block above.
 */
private static final String commandName;

   // Throws the given throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
      // RuntimeException return type lets callers write throw rethrow(...) to satisfy the
      // compiler.
      throw (T)thrown;
   }

}
