/*
 * Repaints the strip of a dropdown popup beside its first or last item whenever that item's button
 * model changes state. attach wires this listener to the item's model and adds a
 * MenuItemModelListener for a named property, while detach removes only the model listener, from
 * whatever model the item holds at that time. The item's parent must be a JPopupMenu whose UI is a
 * ComponentSource with a MenuLayout delegate. When ChangeFlags.snapshot() is non-null, each of
 * these is checked and the method returns early on a mismatch.
 */
package com;

import com.FramePainters.MenuLayout;
import com.FramePainters.MenuStyle;

import java.awt.Container;
import java.awt.Rectangle;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.PopupMenuUI;

public class MenuItemChangeListener implements ChangeListener {
   protected JMenuItem menuItem;

   public static MenuItemChangeListener attach(JMenuItem item) {
      MenuItemChangeListener listener = new MenuItemChangeListener(item);
      item.getModel().addChangeListener(listener);
      // The property name is watchedProperty, decoded in the static initializer.
      item.addPropertyChangeListener(watchedProperty, new MenuItemModelListener(listener, item));
      return listener;
   }

   public static void detach(MenuItemChangeListener listener, JMenuItem item) {
      item.getModel().removeChangeListener(listener);
   }

   public MenuItemChangeListener(JMenuItem item) {
      this.menuItem = item;
   }

   @Override
   public void stateChanged(ChangeEvent event) {
      int[] flags = ChangeFlags.snapshot();
      Container parent = this.menuItem.getParent();
      if (flags != null && !(parent instanceof JPopupMenu)) {
         return;
      }

      JPopupMenu popup = (JPopupMenu)parent;
      PopupMenuUI ui = popup.getUI();
      if (flags != null) {
         if (!(ui instanceof ComponentSource)) {
            return;
         }

         ui = popup.getUI();
      }

      ComponentDelegate delegate = ((ComponentSource)ui).getDelegate();
      if (flags != null && !(delegate instanceof MenuLayout)) {
         return;
      }

      MenuLayout layout = (MenuLayout)delegate;
      // Only dropdown-styled menus repaint; other styles ignore the change.
      if (layout.getStyle() == MenuStyle.dropdown) {
         int zOrder = popup.getComponentZOrder(this.menuItem);
         int value = layout.getAlignment();
         int expected = 1;
         // With flags, alignment 1 with z-order 0 repaints from the popup's top down to the item's
         // y, and alignment 5 with the last z-order repaints below the item.
         if (flags != null) {
            // First item of a top-aligned dropdown: repaint the area above it.
            if (value == expected && zOrder == 0) {
               popup.repaint(0, 0, popup.getWidth(), this.menuItem.getBounds().y);
               return;
            }

            value = layout.getAlignment();
            expected = 5;
         }

         // Without flags, value stays the alignment and expected stays 1, so the repaint below the
         // item runs whenever the alignment is 1, whatever the item's position.
         if (flags != null) {
            if (value != expected) {
               return;
            }

            value = zOrder;
            expected = popup.getComponentCount() - 1;
         }

         // Last item: repaint the area below it.
         if (value == expected) {
            Rectangle bounds = this.menuItem.getBounds();
            // Example: bounds y 20 and height 18 in a popup 100 high give top 38 and a repaint 62
            // high across the full width.
            int top = bounds.y + bounds.height;
            popup.repaint(0, top, popup.getWidth(), popup.getHeight() - top);
         }
      }

   }

   /**
    * Name of the property watched by the listener that attach adds.
    */
   private static final String watchedProperty;

   static {
      // Each character is XORed with 9 XOR a mask picked by its position modulo 7, and the result
      // is interned.
      char[] chars = "".toCharArray();
      int pos = 0;

      do {
         int mask;
         switch(pos % 7) {
         case 0:
            mask = 119;
            break;
         case 1:
            mask = 86;
            break;
         case 2:
            mask = 63;
            break;
         case 3:
            mask = 5;
            break;
         case 4:
            mask = 117;
            break;
         case 5:
            mask = 14;
            break;
         default:
            mask = 15;
         }

         chars[pos] = (char)(chars[pos] ^ (9 ^ mask));
         ++pos;
      } while(pos < chars.length);

      watchedProperty = (new String(chars)).intern();
   }
}
