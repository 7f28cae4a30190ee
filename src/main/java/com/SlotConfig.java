/*
 * Fixed-field record of one slot's settings. The constructor copies index, level, owner and the
 * two flags from its arguments, and reads the column and row counts, the depth and the child maps
 * from source. The getters return the stored values.
 */
package com;

import org.jetbrains.annotations.NotNull;

public class SlotConfig {
   private final int index;
   private final int level;
   private final TextStyle owner;
   private final int columnCount;
   private final int rowCount;
   private final boolean expanded;
   private final boolean selected;
   private final int depth;
   private final CharMap[] children;

   public SlotConfig(int index, int level, @NotNull TextStyle owner, boolean expanded, boolean selected, CharsetState source) {
      // Read once; when it is false, only children[0] is filled and slots 1 to 3 stay null.
      boolean fillAll = CharRun.isEnabled();
      this.children = new CharMap[4];
      this.index = index;
      this.level = level;
      this.owner = owner;
      this.expanded = expanded;
      this.selected = selected;
      this.columnCount = source.getColumns().getCount();
      this.rowCount = source.getRows().getCount();
      this.depth = source.getDepth();

      int slot = 0;
      while (slot < 4) {
         // Each child is converted with toCharMap, so source must provide a child for every slot
         // that gets filled, up to slot 3.
         this.children[slot] = source.getChild(slot).toCharMap();
         ++slot;
         if (!fillAll) {
            break;
         }
      }

   }

   public int getIndex() {
      return this.index;
   }

   public int getLevel() {
      return this.level;
   }

   public TextStyle getOwner() {
      return this.owner;
   }

   public int getColumnCount() {
      return this.columnCount;
   }

   public int getRowCount() {
      return this.rowCount;
   }

   public boolean isExpanded() {
      return this.expanded;
   }

   public boolean isSelected() {
      return this.selected;
   }

   public int getDepth() {
      return this.depth;
   }

   /**
    * Returns the internal array itself, so callers can change its entries.
    */
   public CharMap[] getChildren() {
      return this.children;
   }
}
