/*
 * Mouse listener that opens or closes a popup menu when a button is released. Each release first
 * gets a shared instance from a static reflective method and calls a preparation method on it.
 * When PanelBase.getStringTable() gives null, only primary-button releases go on, and a boolean
 * check on an object held in a field decides: true hides the menu, false refreshes the menu's
 * owner and shows the menu beside the invoker component.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JPopupMenu;

class PopupMenuMouseListener implements MouseListener {

   //FIELDS
   final Menu menuOwner; final InvokerComponent invoker;
   
   final TabWindow context;

   //CONSTRUCTORS
   PopupMenuMouseListener(TabWindow context, Menu menuOwner, InvokerComponent invoker) {
      super();
      this.context = context;
      this.menuOwner = menuOwner;
      this.invoker = invoker;
   }

   //METHODS
   @Override
   public void mouseReleased(MouseEvent event) {
      try {
         String[] flags = PanelBase.getStringTable();
         Method instanceMethod = StringDecoder.getMethod(270389152141252877l);
         Object instance;
         try {
            // Static call with a null receiver; WordWrapListener uses the same method id to reach
            // its shared instance.
            instance = instanceMethod.invoke(null, StringDecoder.attrArgs());
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Method prepareMethod = StringDecoder.getMethod(284609497308396758l);
         try {
            prepareMethod.invoke(instance, StringDecoder.attrArgs());
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         // state starts as the button number and, on the null-table path, is then replaced by the
         // check result.
         int state = event.getButton();
         if(flags == null) {
            if(state != MouseEvent.BUTTON1) {
               return;
            }
            if(flags != null) {
               ((JPopupMenu)StringDecoder.getField(337860688004803931l).get(StringDecoder.getField(359109830162541260l).get(this))).setVisible(false);
               return;
            }
            Object source = StringDecoder.getField(433474432287499006l).get(this);
            Method checkMethod = StringDecoder.getMethod(410760064034581011l);
            try {
               // True gives 1, which skips the show branch and reaches setVisible(false) at the
               // end.
               state = ((Boolean)checkMethod.invoke(source, StringDecoder.attrArgs())).booleanValue() ? 1 : 0;
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
         }
         // Show the popup below the invoker, aligned to its right edge
         if(state == 0) {
            // Any button but the primary one returns without touching the menu.
            if(event.getButton() != MouseEvent.BUTTON1) {
               return;
            }
            Object owner = StringDecoder.getField(359109830162541260l).get(this);
            Method refreshMethod = StringDecoder.getMethod(440819565065186185l);
            try {
               // The owner is refreshed before the menu's preferred width is read for placement.
               refreshMethod.invoke(owner, StringDecoder.attrArgs());
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            JPopupMenu menu = (JPopupMenu)StringDecoder.getField(337860688004803931l).get(StringDecoder.getField(359109830162541260l).get(this));
            InvokerComponent component = (InvokerComponent)StringDecoder.getField(299167437768682002l).get(this);
            // x = invoker width - menu preferred width - 2, y = invoker height + 3; a
            // 120-pixel-wide menu on a 30x20 invoker opens at (-92, 23).
            menu.show(component,
                  0 - ((JPopupMenu)StringDecoder.getField(337860688004803931l).get(StringDecoder.getField(359109830162541260l).get(this))).getPreferredSize().width
                  + ((InvokerComponent)StringDecoder.getField(299167437768682002l).get(this)).getWidth() - 2,
                  ((InvokerComponent)StringDecoder.getField(299167437768682002l).get(this)).getHeight() + 3);
            // On the null-table path a shown menu returns here; otherwise control falls through to
            // hide it.
            if(flags == null) {
               return;
            }
         }

         ((JPopupMenu)StringDecoder.getField(337860688004803931l).get(StringDecoder.getField(359109830162541260l).get(this))).setVisible(false);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void mousePressed(MouseEvent event) {
   }

   @Override
   public void mouseExited(MouseEvent event) {
   }

   @Override
   public void mouseEntered(MouseEvent event) {
   }

   @Override
   public void mouseClicked(MouseEvent event) {
   }

   private static RuntimeException sneakyThrow(Throwable thrown) {
      return sneakyThrow0(thrown);
   }
   private static <T extends Throwable> T sneakyThrow0(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
