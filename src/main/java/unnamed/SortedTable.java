/*
 * A single-selection JTable with no grid, border or cell spacing. When a model is applied, it sets
 * fixed column sizes, a shared cell renderer and a row sorter. Its sizes come from a table of
 * longs read in the static initializer and unmasked on demand by decodeInt, which caches each
 * result. createRowSorter builds one ReflectiveComparator per model column, keyed by the column's
 * name. A HashMap of keys and two int fields that the constructor sets to -1 hold per-table state,
 * and the static columnNames array, when null, makes applyModel skip the column and sorter setup.
 */
package unnamed;

import com.StringDecoder;

import java.awt.Color;
import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

public class SortedTable extends JTable {
   RecordTableModel model;
   int hoverColumn;
   int hoverRow;
   /**
    * Used as a set: addKey maps each key to itself, so adding a duplicate only overwrites the
    * entry, and hasKey tests membership.
    */
   HashMap keys;
   /**
    * Shared by every SortedTable; the static block sets it to a one-element array.
    */
   private static String[] columnNames = null;
   /**
    * Raw entries still XORed with a per-call key; decodeInt unmasks them.
    */
   private static final long[] encodedInts;
   /**
    * Cache parallel to encodedInts; a null slot means that entry has not been decoded yet.
    */
   private static final Integer[] decodedInts;

   // Reads the encoded size table from two blocks of eight-byte big-endian values.
   static {
      try {
         long key = 8161029370958280936L;
         // Ten slots shared by both blocks, so the blocks may hold at most ten eight-byte groups
         // together.
         long[] values = new long[10];
         int count = 0;
         // Runs first in class initialization, so columnNames is non-null before any table is
         // built.
         setColumnNames(new String[1]);
         String blob = "";
         int length = "".length();
         int offset = 0;

         do {
            byte[] bytes = blob.substring(offset, offset + 8).getBytes("");
            offset += 8;
            values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
         } while(offset < length);

         blob = "";
         length = "".length();
         offset = 0;

         do {
            byte[] bytes = blob.substring(offset, offset + 8).getBytes("");
            offset += 8;
            values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                  | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
         } while(offset < length);

         encodedInts = values;
         // Same length as values, so every index decodeInt computes is valid for both arrays.
         decodedInts = new Integer[10];
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public SortedTable() {
      try {
         // Both ints start at -1; getHoverColumn and setHoverColumn use the first of these ids.
         StringDecoder.getField(200363817758425901L).setInt(this, -1);
         StringDecoder.getField(236308356153440319L).setInt(this, -1);
         HashMap map = new HashMap();
         StringDecoder.getField(546147398846122589L).set(this, map);
         // Selection colours come from static fields looked up by id, so they are shared across
         // tables.
         this.setSelectionBackground((Color)StringDecoder.getField(623875439513009390L).get((Object)null));
         this.setSelectionForeground((Color)StringDecoder.getField(513155505692963448L).get((Object)null));
         this.setBorder(null);
         this.setDragEnabled(false);
         this.setShowGrid(false);
         this.setAutoResizeMode(AUTO_RESIZE_LAST_COLUMN);
         this.setIntercellSpacing(new Dimension(0, 0));
         this.setAutoscrolls(false);
         this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         JTableHeader header = this.getTableHeader();
         Object[] arguments = StringDecoder.noArgs();
         Method method = StringDecoder.getMethod(454647487873911743L);
         boolean enabled;
         try {
            // Unboxing assumes the static method returns a non-null Boolean.
            enabled = (Boolean)method.invoke(null, arguments);
         } catch(InvocationTargetException e) {
            throw e.getTargetException();
         }
         if(enabled) {
            // The header gets a mouse listener only when that call returns true.
            header.addMouseListener(new HeaderListener(this, header));
         }
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   public boolean hasKey(String key) {
      try {
         return ((HashMap)StringDecoder.getField(546147398846122589L).get(this)).containsKey(key);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void addKey(String key) {
      try {
         ((HashMap)StringDecoder.getField(546147398846122589L).get(this)).put(key, key);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void applyModel(RecordTableModel newModel) {
      try {
         // Keeps the typed model in its own field alongside the JTable's model reference.
         StringDecoder.getField(256673248699809908L).set(this, newModel);
         super.setModel(newModel);
         String[] names = getColumnNames();
         TableColumnModel columnModel = this.getColumnModel();
         // Width and height of the preferred viewport both come from the decoded size table.
         this.setPreferredScrollableViewportSize(new Dimension(decodeInt(18594, 1289353088140141711L),
               decodeInt(6571, 5198171512366642561L)));
         if(names != null) {
            // This branch sizes columns 0 through 4, so it expects at least five columns.
            if(columnModel.getColumnCount() > 2) {
               int column = -1;
               decodeInt(9330, 2447733586420172894L);
               ++column;
               decodeInt(14012, 2480174775648852628L);
               // Column 0 gets separate preferred, maximum and minimum widths, so it can resize
               // between its bounds.
               columnModel.getColumn(column).setPreferredWidth(decodeInt(6021, 1688810638526495651L));
               columnModel.getColumn(column).setMaxWidth(decodeInt(29141, 274934773994282482L));
               columnModel.getColumn(column).setMinWidth(decodeInt(31769, 4265660311765274672L));
               ++column;
               // Columns 1 through 4 are fixed, because preferred, minimum and maximum are set
               // equal; columns 3 and 4 share one width.
               int width = decodeInt(27201, 8230874025373976174L);
               columnModel.getColumn(column).setPreferredWidth(width);
               columnModel.getColumn(column).setMinWidth(width);
               columnModel.getColumn(column).setMaxWidth(width);
               width = decodeInt(4107, 7367568161765440544L);
               ++column;
               columnModel.getColumn(column).setPreferredWidth(width);
               columnModel.getColumn(column).setMinWidth(width);
               columnModel.getColumn(column).setMaxWidth(width);
               width = decodeInt(3757, 617792856610677379L);
               ++column;
               columnModel.getColumn(column).setPreferredWidth(width);
               columnModel.getColumn(column).setMinWidth(width);
               columnModel.getColumn(column).setMaxWidth(width);
               ++column;
               columnModel.getColumn(column).setPreferredWidth(width);
               columnModel.getColumn(column).setMinWidth(width);
               columnModel.getColumn(column).setMaxWidth(width);
               // One renderer instance serves every column.
               CellRenderer renderer = new CellRenderer();
               int index = 0;

               while(index < columnModel.getColumnCount()) {
                  columnModel.getColumn(index).setCellRenderer(renderer);
                  ++index;
                  if(names == null) {
                     return;
                  }
               }
            }

            Object[] arguments = StringDecoder.noArgs();
            Method method = StringDecoder.getMethod(230834458731374925L);
            TableRowSorter sorter;
            try {
               // Invoked reflectively on this table; the returned sorter replaces any previous
               // one.
               sorter = (TableRowSorter)method.invoke(this, arguments);
            } catch(InvocationTargetException e) {
               throw e.getTargetException();
            }
            this.setRowSorter(sorter);
            // A fresh sorter has no sort keys, so one toggle sorts column 3 ascending.
            this.getRowSorter().toggleSortOrder(3);
         }
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   protected TableRowSorter createRowSorter() {
      try {
         // The cast assumes the current model is a RecordTableModel; any other model throws
         // ClassCastException.
         RecordTableModel tableModel = (RecordTableModel)this.getModel();
         String[] names = getColumnNames();
         ModelRowSorter sorter = new ModelRowSorter(this, tableModel);
         int index = 0;

         do {
            Object[] arguments = StringDecoder.noArgs();
            Method method = StringDecoder.getMethod(551196522578718340L);
            int columnCount;
            try {
               // The column count is fetched again on every pass through the loop.
               columnCount = (Integer)method.invoke(tableModel, arguments);
            } catch(InvocationTargetException e) {
               throw e.getTargetException();
            }
            // Normal exit once every column has been given a comparator; with zero columns the
            // sorter comes back unchanged.
            if(index >= columnCount) {
               return sorter;
            }

            Object[] nameArguments = StringDecoder.args(index);
            Method nameMethod = StringDecoder.getMethod(553983040773288467L);
            String columnName;
            try {
               columnName = (String)nameMethod.invoke(tableModel, nameArguments);
            } catch(InvocationTargetException e) {
               throw e.getTargetException();
            }
            // Each comparator is bound to this table and to the column's name rather than its
            // index.
            ReflectiveComparator comparator = new ReflectiveComparator(this, columnName);
            if(names != null) {
               if(comparator != null) {
                  sorter.setComparator(index, comparator);
               } else {
                  sorter.setSortable(index, false);
               }
            }

            if(names == null) {
               sorter.setComparator(index, comparator);
            }

            ++index;
         } while(names != null);

         return sorter;
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int getHoverColumn() {
      try {
         return StringDecoder.getField(200363817758425901L).getInt(this);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setHoverColumn(int column) {
      try {
         StringDecoder.getField(200363817758425901L).setInt(this, column);
      } catch(Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * A null value makes applyModel skip column sizing, renderers and sorter setup for every table.
    */
   public static void setColumnNames(String[] names) {
      columnNames = names;
   }

   public static String[] getColumnNames() {
      return columnNames;
   }

   // Decodes an entry of the size table once and caches the result.
   private static int decodeInt(int id, long key) {
      // Example: with id 0x2c2e and a key whose low 15 bits are 3, the index is 0x2c2e ^ 3 ^
      // 0x2c2e, which is 3; the result must fall within 0 to 9.
      int index = id ^ (int)(key & 0x7fffL) ^ 0x2c2e;
      // Each slot is decoded once; a later call for the same index returns the cached value
      // regardless of its key.
      if(decodedInts[index] == null) {
         // Only the low 32 bits of the XOR survive the cast to int.
         decodedInts[index] = (int)(encodedInts[index] ^ key);
      }
      return decodedInts[index];
   }

   // Throws the given throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets checked throwables leave without a throws clause.
      throw (T)thrown;
   }
}
