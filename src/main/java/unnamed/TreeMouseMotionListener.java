/*
 * Mouse-motion handler that positions and shows a Navigator overlay beside the tree row under the
 * pointer. On each move, it acts only when BaseTree.flowKey() returns null and the overlay field
 * is set. It hides the navigator if the context menu is open, the row index is zero or negative,
 * or the pointer is within five pixels of the right edge. Otherwise it finds the row's node and
 * bounds, builds a right-aligned rectangle centred vertically on the row, hands that rectangle and
 * the node to a placer object, and shows the navigator. Moves and drags both clear a boolean flag
 * on the tree, but the hide paths return before clearing it.
 */
package unnamed;

import com.StringDecoder;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.tree.DefaultMutableTreeNode;

class TreeMouseMotionListener implements MouseMotionListener {

   TreeMouseMotionListener(SessionTree outer) {
      this.outer = outer;
   }

   @Override
   public void mouseMoved(MouseEvent ev) {
      try {
         // Only a null key lets the navigator logic run; otherwise the method just clears the flag
         // at the end.
         String key = BaseTree.flowKey();
         // This field holds the SessionTree whose overlay, menu and flag are used throughout; it
         // is read again before each use rather than kept.
         SessionTree f10 = (SessionTree) StringDecoder.field(468723888490930522L).get(this);
         if (key == null) {
            // Without an overlay object there is nothing to show or hide, so the move only clears
            // the flag.
            if ((MainPanel) StringDecoder.field(624888273314831754L).get(f10) != null) {
               boolean menuVisible = false;
               Object owner = StringDecoder.field(468723888490930522L).get(this);
               ContextMenu menu = (ContextMenu) StringDecoder.field(486701759580007258L).get(owner);
               // A missing menu counts as not visible.
               if (menu != null) {
                  Object owner1 = StringDecoder.field(468723888490930522L).get(this);
                  menu = (ContextMenu) StringDecoder.field(486701759580007258L).get(owner1);
                  menuVisible = menu.isVisible();
               }

               // hide the navigator while the context menu is open
               if (menuVisible) {
                  Object owner1 = StringDecoder.field(468723888490930522L).get(this);
                  Object overlay = StringDecoder.field(624888273314831754L).get(owner1);
                  Object[] arguments = StringDecoder.noArgs();
                  Method method = StringDecoder.method(196767746087547704L);
                  Navigator navigator;
                  try {
                     navigator = (Navigator) method.invoke(overlay, arguments);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  navigator.setVisible(false);
                  return;
               }

               Object owner1 = StringDecoder.field(468723888490930522L).get(this);
               // A reflected method on the tree maps the pointer location to a row index.
               Object[] pointArguments = StringDecoder.args(ev.getPoint());
               Method rowMethod = StringDecoder.method(379754982100791858L);
               int row;
               try {
                  row = (Integer) rowMethod.invoke(owner1, pointArguments);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }

               // Row zero and any negative index hide the navigator, so the first row never gets
               // one.
               if (row <= 0) {
                  Object owner2 = StringDecoder.field(468723888490930522L).get(this);
                  Object overlay = StringDecoder.field(624888273314831754L).get(owner2);
                  Object[] arguments = StringDecoder.noArgs();
                  Method method = StringDecoder.method(196767746087547704L);
                  Navigator navigator;
                  try {
                     navigator = (Navigator) method.invoke(overlay, arguments);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  navigator.setVisible(false);
                  return;
               }

               Object owner2 = StringDecoder.field(468723888490930522L).get(this);
               SessionTree f11 = (SessionTree) StringDecoder.field(593306439561595691L).get(owner2);
               // too close to the right edge
               if (f11.getWidth() - ev.getX() < 5) {
                  Object owner3 = StringDecoder.field(468723888490930522L).get(this);
                  Object overlay = StringDecoder.field(624888273314831754L).get(owner3);
                  Object[] arguments = StringDecoder.noArgs();
                  Method method = StringDecoder.method(196767746087547704L);
                  Navigator navigator;
                  try {
                     navigator = (Navigator) method.invoke(overlay, arguments);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  navigator.setVisible(false);
                  return;
               }

               Object owner3 = StringDecoder.field(468723888490930522L).get(this);
               f11 = (SessionTree) StringDecoder.field(593306439561595691L).get(owner3);

               Object[] rowArguments = StringDecoder.args(row);
               // A second reflected call on the tree turns the row index into its tree node.
               Method nodeMethod = StringDecoder.method(313360281912871059L);
               DefaultMutableTreeNode node;
               try {
                  node = (DefaultMutableTreeNode) nodeMethod.invoke(f11, rowArguments);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }

               Object owner4 = StringDecoder.field(468723888490930522L).get(this);
               Rectangle rectangle =
                  ((SessionTree) StringDecoder.field(593306439561595691L).get(owner4)).getRowBounds(row);

               Object owner5 = StringDecoder.field(468723888490930522L).get(this);
               Object overlay = StringDecoder.field(624888273314831754L).get(owner5);
               Object[] navigatorArguments = StringDecoder.noArgs();
               Method navigatorMethod = StringDecoder.method(196767746087547704L);
               Navigator navigator;
               try {
                  navigator = (Navigator) navigatorMethod.invoke(overlay, navigatorArguments);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }

               // The navigator keeps its preferred size. x aligns it to the right of the tree
               // width, shifted by id. Example: width 200 and preferred width 16 give x = 184 +
               // id.
               int arrX = navigator.getPreferredSize().width;
               int x = ((SessionTree) StringDecoder.field(468723888490930522L).get(this)).getWidth()
                  - arrX + (int) id;
               // The vertical position centres the navigator on the row. A row at y = 40 that is
               // 20 high, with a 12-high navigator, gives y = 40 + (20 - 12) / 2 = 44; integer
               // division rounds odd gaps down.
               Rectangle bounds = new Rectangle(x,
                  rectangle.y + (rectangle.height - navigator.getPreferredSize().height) / 2,
                  arrX, navigator.getPreferredSize().height);

               Object owner6 = StringDecoder.field(468723888490930522L).get(this);
               Object overlay1 = StringDecoder.field(624888273314831754L).get(owner6);
               Object[] placerArguments = StringDecoder.noArgs();
               // The overlay supplies a separate placer object, and a reflected method on it
               // receives the bounds and the node.
               Method placerMethod = StringDecoder.method(365890984302619917L);
               Object placer;
               try {
                  placer = placerMethod.invoke(overlay1, placerArguments);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }

               Object[] placeArguments = StringDecoder.args(bounds, node);
               Method placeMethod = StringDecoder.method(487349169158243555L);
               try {
                  placeMethod.invoke(placer, placeArguments);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }

               Object owner7 = StringDecoder.field(468723888490930522L).get(this);
               Object overlay2 = StringDecoder.field(624888273314831754L).get(owner7);
               Object[] shownArguments = StringDecoder.noArgs();
               Method shownMethod = StringDecoder.method(196767746087547704L);
               Navigator shown;
               try {
                  shown = (Navigator) shownMethod.invoke(overlay2, shownArguments);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               // The navigator is made visible only after the placer call returns.
               shown.setVisible(true);
            }

            // f10 is read again before the flag below is cleared on it.
            f10 = (SessionTree) StringDecoder.field(468723888490930522L).get(this);
         }

         // The flag is cleared on every move that gets this far, including moves where flowKey()
         // is non-null or the overlay is null.
         StringDecoder.field(137395258222385003L).setBoolean(f10, false);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Override
   public void mouseDragged(MouseEvent e) {
      try {
         Object owner = StringDecoder.field(468723888490930522L).get(this);
         // Dragging clears the same flag on the tree without touching the navigator.
         StringDecoder.field(137395258222385003L).setBoolean(owner, false);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked, so the original throwable propagates unchanged; the
      // RuntimeException return type only lets callers write throw rethrow(t).
      throw (T) thrown;
   }

   final SessionTree outer;
   /**
    * Added to the navigator's x position; the value comes from XOR-ing two constants.
    */
   private static final long id = 0x65233d3decf9ed12L
      ^ 0x5863e3b9ecf9ed1aL;
}
