/*
 * Scrolls a host's vertical scroll bar to its maximum, reaching the host and its scroll pane
 * through reflective field ids. When ScrollHost.getMarker() returns non-null, the scroll happens
 * only if a boolean field on the host is true. When the marker is null, it scrolls without that
 * check.
 */
package unnamed;

import com.StringDecoder;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

class ScrollToBottom implements Runnable {
   final ScrollHost host;

   ScrollToBottom(ScrollHost host) {
      this.host = host;
   }

   @Override
   public void run() {
      try {
         String marker = ScrollHost.getMarker();
         // Read from this task's own field by id, not through the host field directly.
         ScrollHost target = (ScrollHost)StringDecoder.getField(446953166655942254L).get(this);
         if(marker != null) {
            if(!StringDecoder.getField(370516434131129032L).getBoolean(target)) {
               // Leaves the view where it is while the flag is false.
               return;
            }

            target = (ScrollHost)StringDecoder.getField(446953166655942254L).get(this);
         }

         JScrollBar scrollBar = ((JScrollPane)StringDecoder.getField(535617497140980511L).get(target)).getVerticalScrollBar();
         // The scroll bar model clamps this value to maximum minus the visible extent, which puts
         // the view at the bottom.
         scrollBar.setValue(scrollBar.getMaximum());
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Throws the given throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
