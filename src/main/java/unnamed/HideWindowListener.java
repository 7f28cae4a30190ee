/*
 * Action listener that hides a DialogWindow with setVisible(false) each time the action fires. The
 * window comes from a reflectively looked-up field of this listener.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HideWindowListener implements ActionListener {

   //FIELDS
   final DialogWindow window;

   //CONSTRUCTORS
   HideWindowListener(DialogWindow window) {
      super();
      this.window = window;
   }

   //METHODS
   @Override
   public void actionPerformed(ActionEvent event) {
      try {
         ((DialogWindow)StringDecoder.getField(576251462374426065l).get(this)).setVisible(false);
      } catch (Throwable thrown) {
         // Errors escape unwrapped, checked ones included.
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
