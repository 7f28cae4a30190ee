/*
 * Clears the selection of a SelectableList whenever the mouse is clicked on the component this
 * listener is registered with; the other mouse events do nothing. The list is reached by reading
 * one reflectively looked-up field of this listener and then a second field of that object.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class ClearSelectionMouseListener3 implements MouseListener {

   //FIELDS
   final MenuHost owner;

   //CONSTRUCTORS
   ClearSelectionMouseListener3(MenuHost owner) {
      super();
      this.owner = owner;
   }

   //METHODS
   @Override
   public void mouseClicked(MouseEvent event) {
      try {
         ((SelectableList)StringDecoder.getField(201212363654675019l).get(StringDecoder.getField(402386621311165902l).get(this))).clearSelection();
      } catch (Throwable thrown) {
         // Any failure, checked or not, leaves the handler unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void mouseEntered(MouseEvent event) {
   }

   @Override
   public void mouseExited(MouseEvent event) {
   }

   @Override
   public void mousePressed(MouseEvent event) {
   }

   @Override
   public void mouseReleased(MouseEvent event) {
   }

   private static RuntimeException sneakyThrow(Throwable thrown) {
      return sneakyThrow0(thrown);
   }
   private static <T extends Throwable> T sneakyThrow0(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
