/*
 * Swing row panel for a list owned by a KeyNavigator model. The constructor computes its margins,
 * installs a layout, attaches one mouse handler and binds a PanelController. Margins depend on the
 * row's index in the model's rows, on text orientation and on the flow flags. Package code toggles
 * the expanded and hovered flags through static setters.
 */
package com;

import java.awt.Component;

public class ListRowPanel extends BasePanel {
   private final ComponentGroup controller;
   private boolean expanded = false;
   private boolean hovered = false;
   /**
    * Shared with the layout, mouse handler and controller, and read for rows, insets and items.
    */
   final KeyNavigator model;
   private static final long[] encodedConstants;
   /**
    * Lazily filled with decoded ints, with one slot per entry of encodedConstants.
    */
   private static final Integer[] constantCache;

   // Unpacks the encoded constant table read by decodeConstant
   static {
      try {
         long key = 6095273514244250006L;
         long[] values = new long[2];
         int index = 0;
         String data = "";
         int length = "".length();
         int offset = 0;
         while (true) {
            int start = offset;
            offset += 8;
            byte[] bytes = data.substring(start, offset).getBytes("");
            // Joins eight bytes big-endian into one long, then XORs it with key.
            values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
            if (offset >= length) {
               encodedConstants = values;
               constantCache = new Integer[2];
               break;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public ListRowPanel(KeyNavigator model) {
      this.model = model;
      // Must run after model is assigned, since the margin math reads it.
      updatePadding();
      installLayout(new LayoutWrapper(model));
      MouseDragHandler mouseListener = new MouseDragHandler(this, model);
      addMouseListener(mouseListener);
      // The same handler instance gets both button events and motion events.
      addMouseMotionListener(mouseListener);
      controller = new PanelController(this, true, model);
      ComponentBinder.bind(this, controller);
   }

   // Recomputes this row's margins from the owner's insets and the row's position in the list
   public void updatePadding() {
      // A non-null flags array selects inset-based margins; null falls back to values built from
      // row positions.
      int[] flags = FadingComponent.flowFlags();
      int row = getRowIndex();
      boolean leftToRight = getComponentOrientation().isLeftToRight();
      int top;
      if (flags != null) {
         // The first row keeps the plain top inset and later rows add one, so a top inset of 4
         // gives 4 for row 0 and 5 for row 2.
         top = row == 0 ? KeyNavigator.insetsOf(model).top : KeyNavigator.insetsOf(model).top + 1;
      } else {
         // For example, row 2 gives a top of 3.
         top = row + 1;
      }
      int left = KeyNavigator.insetsOf(model).left;
      int leftExtra;
      if (flags != null) {
         // Extra left space is added only when both spacing checks pass and the text runs
         // left-to-right; the right side mirrors this for right-to-left.
         leftExtra = KeyNavigator.isSpacingEnabled(model) && KeyNavigator.isSpacingApplied(model) && leftToRight
               ? decodeConstant(1815, 2758467571807545589L) : 0;
      } else {
         leftExtra = KeyNavigator.isSpacingEnabled(model) ? 1 : 0;
      }
      // This is -1 when the model has no items.
      int lastRow = KeyNavigator.itemsOf(model).size() - 1;
      int bottom;
      if (flags != null) {
         bottom = row == lastRow ? KeyNavigator.insetsOf(model).bottom : KeyNavigator.insetsOf(model).bottom + 1;
      } else {
         // For example, row 1 of 4 items gives 1 + 3 = 4.
         bottom = row + lastRow;
      }
      int right = KeyNavigator.insetsOf(model).right;
      int rightExtra;
      if (flags != null) {
         rightExtra = KeyNavigator.isSpacingEnabled(model) && KeyNavigator.isSpacingApplied(model) && !leftToRight
               ? decodeConstant(24192, 6558587468630405475L) : 0;
      } else {
         rightExtra = KeyNavigator.isSpacingEnabled(model) ? 1 : 0;
      }
      setMargins(top, left + leftExtra, bottom, right + rightExtra);
      if (BasePanel.flowState() != null) {
         FadingComponent.setFlowFlags(new int[2]);
      }
   }
    
    public boolean isHovered(){
        return hovered;
    }
    
    public boolean isExpanded(){
        return expanded;
    }
    
    public Component getChildPanel(){
        return getComponent(0);
    }
    
    public int getRowIndex(){
        // Returns -1 if this panel is not among the model's rows.
        return model.getRows().indexOf(this);
    }

   /**
    * Returns the value it stored so the call can be used as an expression.
    */
   static boolean setExpanded(ListRowPanel panel, boolean expanded) {
      panel.expanded = expanded;
      return expanded;
   }

   static boolean expandedOf(ListRowPanel panel) {
      return panel.expanded;
   }

   static boolean setHovered(ListRowPanel panel, boolean hovered) {
      panel.hovered = hovered;
      return hovered;
   }

   // Looks up a constant from the encoded table, caching the decoded value
   private static int decodeConstant(int id, long key) {
      // The id and key must combine to an index of 0 or 1, the size of both tables.
      int index = id ^ (int) (key & 0x7fffL) ^ 0x6fe3;
      if (constantCache[index] == null) {
         constantCache[index] = (int) (encodedConstants[index] ^ key);
      }
      return constantCache[index];
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
