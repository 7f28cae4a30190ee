/*
 * Table model whose rows are a list expected to hold RecordTableEntry objects and whose five
 * column headers are strings unpacked once when the class loads. The static initializer stores
 * those strings in static fields, and each constructor copies them into a per-instance header
 * array. Every field access goes through StringDecoder reflection by numeric id. Rows are replaced
 * wholesale through setData or setRows. The two index lookups scan the list in order, and their
 * meaning changes depending on whether SortedTable.getColumnNames() returns null.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

public class RecordTableModel extends AbstractTableModel {
    ArrayList rows;
    public static String headerKeyFirst;
    public static String headerKeySecond;
    public static String headerKeyThird;
    public static String headerKeyFourth;
    public static String headerKeyFifth;
    String[] columnNames;
    boolean loaded;
    static {
        try {
            // unpacks the length-prefixed, xor-masked header strings
            String[] stringDecoder$strings = new String[5];
            // Each decoded string goes into the next slot of this array, counted by the offset.
            int stringDecoder$offset = 0;
            String stringDecoder$packed = "";
            int stringDecoder$length = "".length();
            char delim = 2;
            int i = -1;
            decode:
            while (true) {
                // The first packed block is unmasked with seed 83, the second block (set up below)
                // with seed 110.
                int seed = 83;
                i++;
                // Takes the next chunk of delim characters; the character just after a chunk holds
                // the next chunk's length.
                String res = stringDecoder$packed.substring(i, i + delim);
                // key -1 marks the first block and 0 the second; the switch on it decides whether
                // to move on to the second block or to publish the results.
                int key = -1;
                while (true) {
                    int t = key;
                    char[] c = res.toCharArray();
                    int end = c.length;
                    int pos = 0;
                    int xorBase = seed;
                    // Each character of the chunk is XORed exactly once; checkDone then ends the
                    // chunk when pos reaches its length.
                    boolean checkDone = end > 1;
                    while (true) {
                        if (checkDone) {
                            if (end <= pos) {
                                String decoded = new String(c).intern();
                                switch (t) {
                                    case 0:
                                        stringDecoder$strings[stringDecoder$offset++] = decoded;
                                        if ((i += delim) < stringDecoder$length) {
                                            delim = stringDecoder$packed.charAt(i);
                                            break;
                                        }
                                        // These ids are the same ones the constructor reads, so
                                        // the header columns come out as decoded strings 0, 4, 1,
                                        // 2, 3 in that order.
                                        StringDecoder.field(298277648062066018L).set(null, stringDecoder$strings[0]);
                                        StringDecoder.field(537427811193673915L).set(null, stringDecoder$strings[4]);
                                        StringDecoder.field(217711252181986658L).set(null, stringDecoder$strings[1]);
                                        StringDecoder.field(635079983588403018L).set(null, stringDecoder$strings[2]);
                                        StringDecoder.field(156537853841081209L).set(null, stringDecoder$strings[3]);
                                        break decode;
                                    default:
                                        stringDecoder$strings[stringDecoder$offset++] = decoded;
                                        if ((i += delim) < stringDecoder$length) {
                                            delim = stringDecoder$packed.charAt(i);
                                            continue decode;
                                        }
                                        // First block exhausted: loads the second block and
                                        // restarts the index, which continues with seed 110 and
                                        // key 0.
                                        stringDecoder$packed = "";
                                        stringDecoder$length = "".length();
                                        delim = 2;
                                        i = -1;
                                        break;
                                }
                                seed = 110;
                                i++;
                                res = stringDecoder$packed.substring(i, i + delim);
                                key = 0;
                                break;
                            }
                            checkDone = false;
                            continue;
                        }
                        int index = pos;
                        while (true) {
                            int mask;
                            // The mask cycles with period 7 over the character's position; for
                            // example, position 9 gives 9 % 7 = 2 and mask 42, so with seed 83 the
                            // char is XORed with 83 ^ 42 = 121.
                            switch (pos % 7) {
                                case 0:
                                    mask = 112;
                                    break;
                                case 1:
                                    mask = 98;
                                    break;
                                case 2:
                                    mask = 42;
                                    break;
                                case 3:
                                    mask = 44;
                                    break;
                                case 4:
                                    mask = 30;
                                    break;
                                case 5:
                                    mask = 60;
                                    break;
                                default:
                                    mask = 28;
                                    break;
                            }
                            c[index] = (char) (c[index] ^ (xorBase ^ mask));
                            pos++;
                            if (xorBase != 0) {
                                checkDone = true;
                                break;
                            }
                            index = xorBase;
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Starts with an empty row list, loaded set to false, and a fresh header array built from the
     * five static strings, so getColumnCount is 5.
     */
    public RecordTableModel() {
        try {
            StringDecoder.field(618604921779391734L).set(this, new ArrayList());
            StringDecoder.field(395238353787879389L).setBoolean(this, false);
            StringDecoder.field(572100813358317248L).set(this, new String[]{(String)StringDecoder.field(298277648062066018L).get((Object)null), (String)StringDecoder.field(537427811193673915L).get((Object)null), (String)StringDecoder.field(217711252181986658L).get((Object)null), (String)StringDecoder.field(635079983588403018L).get((Object)null), (String)StringDecoder.field(156537853841081209L).get((Object)null)});
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Same lookup as getColumnName; an index outside the header array throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getColumnTitle(int n) {
        try {
            return ((String[])StringDecoder.field(572100813358317248L).get(this))[n];
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public int getRowCount() {
        try {
            return ((ArrayList)StringDecoder.field(618604921779391734L).get(this)).size();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public String getColumnName(int n) {
        try {
            return ((String[])StringDecoder.field(572100813358317248L).get(this))[n];
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public int getColumnCount() {
        try {
            return ((String[])StringDecoder.field(572100813358317248L).get(this)).length;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Ignores the column: every column of row n returns the same row object, and an n past the end
     * throws IndexOutOfBoundsException.
     */
    @Override
    public Object getValueAt(int n, int n2) {
        try {
            return ((ArrayList)StringDecoder.field(618604921779391734L).get(this)).get(n);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Stores the given list itself as the rows, then fires fireTableDataChanged so attached views
     * re-query counts and values.
     */
    public void setData(ArrayList arrayList, ChartModel chartModel) {
        try {
            StringDecoder.field(618604921779391734L).set(this, arrayList);
            this.fireTableDataChanged();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * When SortedTable.getColumnNames() is null, returns the first row's value itself, not an
     * index; otherwise returns the position of the first row whose value equals n. An empty list
     * gives -1. Example with values 7, 3, 9 and n = 3: the non-null case returns 1, the null case
     * returns 7.
     */
    public int indexOfValue(int n) {
        try {
            boolean bl = SortedTable.getColumnNames() != null;
            int n2 = -1;
            for (RecordTableEntry palette : (ArrayList<RecordTableEntry>)StringDecoder.field(618604921779391734L).get(this)) {
                ++n2;
                Object[] noArgs = StringDecoder.noArgs();
                // The getter is looked up again for each row, and its Integer result is unboxed.
                Method getter = StringDecoder.method(579395555078289712L);
                int value;
                try {
                    value = (Integer)getter.invoke(palette, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (!bl) {
                    return value;
                }
                if (value == n && bl) {
                    return n2;
                }
            }
            return -1;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Same scan, by name. In the null case it returns 1 or 0 for whether the first row's name
     * equals string; otherwise it returns the first matching position, or -1. Example with names
     * a, b and string b: the non-null case gives 1, the null case gives 0.
     */
    public int indexOfName(String string) {
        try {
            int n = -1;
            boolean bl = SortedTable.getColumnNames() != null;
            Iterator iterator = ((ArrayList)StringDecoder.field(618604921779391734L).get(this)).iterator();
            while (iterator.hasNext()) {
                RecordTableEntry palette = (RecordTableEntry)iterator.next();
                ++n;
                Object[] noArgs = StringDecoder.noArgs();
                Method getter = StringDecoder.method(271743078317072247L);
                String name;
                try {
                    name = (String)getter.invoke(palette, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // equals is called on the row's name, so a null argument never matches.
                boolean bl2 = name.equals(string);
                if (!bl) {
                    return bl2 ? 1 : 0;
                }
                if (bl2 && bl) {
                    return n;
                }
            }
            return -1;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns the live list, so changes made through it raise no table events.
     */
    public ArrayList getRows() {
        try {
            return (ArrayList)StringDecoder.field(618604921779391734L).get(this);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Unlike setData, fires no table event, so views keep their old row count until something else
     * notifies them.
     */
    public void setRows(ArrayList arrayList) {
        try {
            StringDecoder.field(618604921779391734L).set(this, arrayList);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Unchecked rethrow of any Throwable, as in the other classes; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
