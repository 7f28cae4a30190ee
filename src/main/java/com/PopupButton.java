/*
 * A styled button that can show an attached JPopupMenu and notifies DualActionListener objects
 * with its own opened and closed events. init registers the button as its own mouse, motion and
 * action listener, so actionPerformed decides on each click whether to show the menu, while
 * mouseMoved and mouseExited track whether the pointer is over the area PopupUI reports. The
 * installed UI must be a PopupUI, because the icon, gap and offset accessors and getButtonUI all
 * cast getUI() to it. Several methods also branch on PopupButtonGuards flags read at each call.
 */
package com;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.Serializable;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;

public class PopupButton extends StyledButton implements MouseMotionListener, MouseListener, ActionListener, Serializable {
   /**
    * Read by actionPerformed: with the fast-path guard off, true shows the menu on any click,
    * while false shows it only when hovered is set.
    */
   protected boolean popupEnabled;
   protected PopupMenuPlacement menuStyle;
   /**
    * A null menu makes clicks fire only opened events when the fast-path guard is off; showPopup
    * dereferences it, so it must be set before showPopup runs.
    */
   protected JPopupMenu popupMenu;
   /**
    * True while the pointer was last seen inside the PopupUI hit bounds; set by mouseMoved and
    * cleared by mouseExited.
    */
   protected boolean hovered;
   /**
    * Filled once by the static initializer and read by decryptString.
    */
   private static final long[] keys;
   /**
    * One slot per entry in keys; decryptString stores each computed int here so it is derived only
    * once.
    */
   private static final Integer[] cache;

   /**
    * Every constructor copies the current PopupButtonDefaults values, so later reassignment of
    * those defaults affects only buttons built afterwards.
    */
   public PopupButton() {
      this.popupEnabled = PopupButtonDefaults.popupEnabled;
      this.menuStyle = PopupButtonDefaults.menuStyle;
      this.popupMenu = null;
      this.hovered = false;
   }

   public PopupButton(Icon icon) {
      super(icon);
      this.popupEnabled = PopupButtonDefaults.popupEnabled;
      this.menuStyle = PopupButtonDefaults.menuStyle;
      this.popupMenu = null;
      this.hovered = false;
   }

   public PopupButton(String text) {
      super(text);
      this.popupEnabled = PopupButtonDefaults.popupEnabled;
      this.menuStyle = PopupButtonDefaults.menuStyle;
      this.popupMenu = null;
      this.hovered = false;
   }

   public PopupButton(String text, Icon icon) {
      super(text, icon);
      this.popupEnabled = PopupButtonDefaults.popupEnabled;
      this.menuStyle = PopupButtonDefaults.menuStyle;
      this.popupMenu = null;
      this.hovered = false;
   }

   public PopupButton(ActionListener listener) {
      super(listener);
      this.popupEnabled = PopupButtonDefaults.popupEnabled;
      this.menuStyle = PopupButtonDefaults.menuStyle;
      this.popupMenu = null;
      this.hovered = false;
   }

   public PopupButton(Icon icon, ActionListener listener) {
      super(icon, listener);
      this.popupEnabled = PopupButtonDefaults.popupEnabled;
      this.menuStyle = PopupButtonDefaults.menuStyle;
      this.popupMenu = null;
      this.hovered = false;
   }

   public PopupButton(String text, ActionListener listener) {
      super(text, listener);
      this.popupEnabled = PopupButtonDefaults.popupEnabled;
      this.menuStyle = PopupButtonDefaults.menuStyle;
      this.popupMenu = null;
      this.hovered = false;
   }

   public PopupButton(String text, Icon icon, ActionListener listener) {
      super(text, icon, listener);
      this.popupEnabled = PopupButtonDefaults.popupEnabled;
      this.menuStyle = PopupButtonDefaults.menuStyle;
      this.popupMenu = null;
      this.hovered = false;
   }

   public PopupButton(Action action) {
      super(action);
      this.popupEnabled = PopupButtonDefaults.popupEnabled;
      this.menuStyle = PopupButtonDefaults.menuStyle;
      this.popupMenu = null;
      this.hovered = false;
   }

   /**
    * Self-registration after the superclass setup is what connects hover tracking and click
    * handling to this button's own events.
    */
   protected void init(String text, Icon icon) {
      super.init(text, icon);
      this.addMouseMotionListener(this);
      this.addMouseListener(this);
      this.addActionListener(this);
   }

   public JPopupMenu getPopupMenu() {
      return this.popupMenu;
   }

   public void setPopupMenu(JPopupMenu popupMenu) {
      this.popupMenu = popupMenu;
   }

   public boolean isPopupEnabled() {
      return this.popupEnabled;
   }

   public void setPopupEnabled(boolean popupEnabled) {
      this.popupEnabled = popupEnabled;
   }

   public PopupMenuPlacement getMenuStyle() {
      return this.menuStyle;
   }

   public void setMenuStyle(PopupMenuPlacement menuStyle) {
      this.menuStyle = menuStyle;
   }

   public ImageIcon getPopupIcon() {
      return this.getPopupUI().getIcon();
   }

   public void setPopupIcon(ImageIcon icon) {
      this.getPopupUI().setIcon(icon);
   }

   public int getPopupGap() {
      return this.getPopupUI().getGap();
   }

   public void setPopupGap(int gap) {
      this.getPopupUI().setGap(gap);
   }

   public int getPopupOffset() {
      return this.getPopupUI().getOffset();
   }

   public void setPopupOffset(int offset) {
      this.getPopupUI().setOffset(offset);
   }

   /**
    * Stored in the shared listenerList under the DualActionListener key, which is the key
    * fireOpened and fireClosed scan for.
    */
   public void addPopupListener(DualActionListener listener) {
      this.listenerList.add(DualActionListener.class, listener);
   }

   /**
    * With the fast-path guard off, a listener that is also the button's Action clears the Action
    * instead of touching listenerList.
    */
   public void removePopupListener(DualActionListener listener) {
      boolean fastPath = PopupButtonGuards.isFastPath();
      if (listener != null && ! fastPath && this.getAction() == listener) {
         this.setAction(null);
         return;
      }

      this.listenerList.remove(DualActionListener.class, listener);
   }

   /**
    * With the guard off: no menu fires only opened; popupEnabled shows the menu and fires opened;
    * otherwise a hovered click shows the menu and fires closed, and any other click fires opened.
    * With the guard on, popupEnabled alone decides whether the menu shows and closed fires, and
    * opened is fired in every case.
    */
   public void actionPerformed(ActionEvent event) {
      boolean fastPath = PopupButtonGuards.isFastPath();
      boolean showing;
      if (! fastPath) {
         if (this.popupMenu == null) {
            this.fireOpened(event);
            return;
         }

         if (this.popupEnabled) {
            this.showPopup();
            this.fireOpened(event);
            return;
         }

         showing = this.hovered;
      } else {
         showing = this.popupEnabled;
      }

      if (showing) {
         this.showPopup();
         this.fireClosed(event);
         if (! fastPath) {
            return;
         }
      }

      this.fireOpened(event);
   }

   /**
    * On the slow path a menu UI that is a ComponentSource first receives menuStyle, and the
    * component orientation then picks the placement: left-to-right puts the menu's left edge at
    * the button's bottom-left and returns.
    */
   public void showPopup() {
      boolean slowPath = PopupButtonGuards.isSlowPath();
      boolean alignLeft = this.popupMenu.getUI() instanceof ComponentSource;
      if (slowPath) {
         if (alignLeft) {
            ((ComponentSource)this.popupMenu.getUI()).apply(this.menuStyle);
         }

         alignLeft = this.getComponentOrientation().isLeftToRight();
      }

      if (alignLeft) {
         this.popupMenu.show(this, 0, this.getHeight());
         if (slowPath) {
            return;
         }
      }

      // Right-aligned placement: x is button width minus menu preferred width, e.g. a 120-wide
      // button and an 80-wide menu give x 40, so both right edges line up just below the button.
      this.popupMenu.show(this, this.getWidth() - this.popupMenu.getPreferredSize().width, this.getHeight());
   }

   /**
    * Off the fast path, hovered is updated from the hit bounds and only a change causes a repaint,
    * of the repaint bounds, so moves within one area repaint nothing.
    */
   public void mouseMoved(MouseEvent event) {
      boolean fastPath = PopupButtonGuards.isFastPath();
      boolean wasHovered = this.hovered;
      Rectangle bounds = this.getPopupUI().getHitBounds(this);
      if (! fastPath) {
         this.hovered = bounds.contains(event.getPoint());
         if (wasHovered == this.hovered) {
            return;
         }

         bounds = this.getPopupUI().getRepaintBounds(this);
      }

      this.repaint(bounds);
   }

   public void mouseDragged(MouseEvent event) {
   }

   public void mouseClicked(MouseEvent event) {
   }

   public void mousePressed(MouseEvent event) {
   }

   public void mouseReleased(MouseEvent event) {
   }

   public void mouseEntered(MouseEvent event) {
   }

   /**
    * On the slow path the repaint happens only if hovered was set before being cleared.
    */
   public void mouseExited(MouseEvent event) {
      boolean slowPath = PopupButtonGuards.isSlowPath();
      boolean wasHovered = this.hovered;
      if (slowPath) {
         this.hovered = false;
         if (wasHovered == this.hovered) {
            return;
         }
      }

      this.repaint(this.getPopupUI().getRepaintBounds(this));
   }

   /**
    * listenerList holds class and listener pairs, so the loop steps back two at a time from the
    * last pair and notifies the most recently added listener first. Off the fast path one event is
    * built lazily at the first match and shared by all listeners, with this button as source, the
    * incoming command or else the button's own, and the original time and modifiers.
    */
   protected void fireOpened(ActionEvent event) {
      Object[] listeners = this.listenerList.getListenerList();
      boolean fastPath = PopupButtonGuards.isFastPath();
      ActionEvent opened = null;

      for(int i = listeners.length - 2; i >= 0; i -= 2) {
         if (listeners[i] == DualActionListener.class) {
            Object listener = opened;
            if (! fastPath) {
               if (listener == null) {
                  String command = event.getActionCommand();
                  if (command == null) {
                     command = this.getActionCommand();
                  }

                  opened = new ActionEvent(this, decryptString(26610, 6430039751003275732L), command, event.getWhen(), event.getModifiers());
               }

               listener = listeners[i + 1];
            }

            ((DualActionListener)listener).actionStarted(opened);
         }

         if (fastPath) {
            break;
         }
      }

   }

   /**
    * Same reverse traversal and lazily shared event as fireOpened, but with the event id from its
    * own decryptString call, and listeners receive actionEnded.
    */
   protected void fireClosed(ActionEvent event) {
      boolean fastPath = PopupButtonGuards.isFastPath();
      Object[] listeners = this.listenerList.getListenerList();
      ActionEvent closed = null;

      for(int i = listeners.length - 2; i >= 0; i -= 2) {
         if (listeners[i] == DualActionListener.class) {
            Object listener = closed;
            if (! fastPath) {
               if (listener == null) {
                  String command = event.getActionCommand();
                  if (command == null) {
                     command = this.getActionCommand();
                  }

                  closed = new ActionEvent(this, decryptString(8905, 7117045198216414446L), command, event.getWhen(), event.getModifiers());
               }

               listener = listeners[i + 1];
            }

            ((DualActionListener)listener).actionEnded(closed);
         }

         if (fastPath) {
            break;
         }
      }

   }

   /**
    * The cast is unchecked, so any UI other than a PopupUI makes this throw ClassCastException.
    */
   public PopupUI getPopupUI() {
      return (PopupUI)this.getUI();
   }

   /**
    * On the slow path an installed PopupUI is simply installed again.
    */
   public void updateUI() {
      boolean slowPath = PopupButtonGuards.isSlowPath();

      if (slowPath && this.getUI() != null && this.getUI() instanceof PopupUI) {
         this.setUI(this.getUI());
         return;
      }

      // The UI class named by ComponentKeys.splitButtonUI is instantiated reflectively with no
      // arguments; any throwable is reported and a plain PopupUI is installed instead.
      try {
         this.setUI((PopupUI)ReflectUtil.newInstance(ComponentKeys.splitButtonUI, new Object[0]));
         return;
      } catch (Throwable e) {
         // Fall back to the default UI when the configured one cannot be created
         ErrorReporter.report(this, e);
         this.setUI(new PopupUI());
         if (slowPath) {
            return;
         }
      }

      this.setUI(this.getUI());
   }

   /**
    * Swing looks up the UI delegate by this id.
    */
   public String getUIClassID() {
      return ContainerType.splitButton.getId();
   }

   /**
    * Returns the PopupUI, which the return type requires to be a GradientButtonUI.
    */
   public GradientButtonUI getButtonUI() {
      return this.getPopupUI();
   }

   static {
      // Reads the text eight bytes at a time into longs, XORs each with the seed into keys, and
      // sizes cache to match; any failure is rethrown unchecked through rethrow.
      try {
         long seed = 5084559714687166735L;
         long[] values = new long[2];
         int count = 0;
         String encoded = "";
         int length = "".length();
         int offset = 0;

         while(true) {
            int start = offset;
            offset += 8;
            byte[] bytes = encoded.substring(start, offset).getBytes("");
            // Big-endian assembly: bytes[0] becomes the high byte, and the mask with 255 stops
            // negative bytes from sign-extending.
            long value = (long)(bytes[0] & 255) << 56
               | (long)(bytes[1] & 255) << 48
               | (long)(bytes[2] & 255) << 40
               | (long)(bytes[3] & 255) << 32
               | (long)(bytes[4] & 255) << 24
               | (long)(bytes[5] & 255) << 16
               | (long)(bytes[6] & 255) << 8
               | (long)(bytes[7] & 255);
            values[count++] = value ^ seed;
            if (offset >= length) {
               break;
            }
         }

         keys = values;
         cache = new Integer[2];
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * The slot is index XOR the low 15 bits of key XOR a fixed constant and must fall inside the
    * two-entry cache. The first call for a slot XORs the stored long with key and caches its low
    * 32 bits; later calls return the cached value.
    */
   private static int decryptString(int index, long key) {
      int slot = index ^ (int)(key & 32767L) ^ 26151;
      if (cache[slot] == null) {
         cache[slot] = (int)(keys[slot] ^ key);
      }

      return cache[slot].intValue();
   }

   // Throws any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable propagates unchanged; callers write throw
      // rethrow(e) so the compiler accepts the statement as terminating.
      throw (T) thrown;
   }
}
