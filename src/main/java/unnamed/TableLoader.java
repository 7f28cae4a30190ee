/*
 * Panel that loads text rows into two HashMaps and hands both maps on after each row. The
 * constructor runs an init method with a string built in the static initializer, then installs two
 * empty maps. load() fetches the rows through a static call, splits each into a name and two
 * integer counts, and files the name under each count in its own map. The getters, the setters and
 * load() all use the same numeric lookup ids, so they share the same two map fields.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

// Members are reached through StringDecoder's reflective lookups.
public class TableLoader extends BasePanel {
    HashMap firstMap;
    HashMap secondMap;
    private static final String constructorArgument;
    
    // Each character is XORed with 100 and a repeating seven-value mask.
    static {
        char[] chars = "".toCharArray();
        int position = 0;
        do {
            int mask;
            switch (position % 7) {
                case 0:
                    mask = 97;
                    break;
                case 1:
                    mask = 83;
                    break;
                case 2:
                    mask = 45;
                    break;
                case 3:
                    mask = 113;
                    break;
                case 4:
                    mask = 32;
                    break;
                case 5:
                    mask = 61;
                    break;
                default:
                    mask = 41;
                    break;
            }
            // The key is 100 XOR the position's mask. For example, position 8 uses mask 83 (8 % 7
            // = 1), and 100 ^ 83 = 55.
            chars[position] = (char) (chars[position] ^ (100 ^ mask));
            position++;
        } while (position < chars.length);
        constructorArgument = new String(chars).intern();
    }
    
    public TableLoader() {
        super();
        try {
            Object[] initArgs = StringDecoder.args(constructorArgument);
            Method initMethod = StringDecoder.method(241374024532053562L);
            try {
                // The init method runs on this instance before the maps are installed.
                initMethod.invoke(this, initArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Both maps start empty, so the getters return null only after a setter stores null.
            StringDecoder.field(581222953681728588L).set(this, new HashMap());
            StringDecoder.field(592026883457058334L).set(this, new HashMap());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void load() {
        try {
            // Only the null check at the end of the loop uses this result. When it is null, the
            // loop stops after the first row has been stored and passed on.
            String sqlLookup = BasePanel.fetchText();
            try {
                Object[] sourceArgs = StringDecoder.args(StringDecoder.field(372236004790213499L).get(this));
                Method rowsMethod = StringDecoder.method(492930666611970668L);
                String[] results;
                try {
                    // A static call with the source field as its argument; the rows come back as a
                    // String array with one record per entry.
                    results = (String[]) rowsMethod.invoke(null, sourceArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                for (int i = 0; i < results.length; i++) {
                    // Each row is trimmed before it is split; fields[0] is the name and fields[1]
                    // and fields[2] are the two counts.
                    String[] fields = results[i].trim().split("");
                    String name = fields[0];
                    int apples = Integer.parseInt(fields[1]);
                    // A row with fewer than three fields throws ArrayIndexOutOfBoundsException and
                    // a non-numeric count throws NumberFormatException. The catch below swallows
                    // both and ends the load at that row, so earlier rows stay in the maps. A
                    // repeated count replaces the earlier name.
                    int greatPersonCount = Integer.parseInt(fields[2]);
                    ((HashMap) StringDecoder.field(581222953681728588L).get(this)).put(apples, name);
                    ((HashMap) StringDecoder.field(592026883457058334L).get(this)).put(greatPersonCount, name);
                    Object firstTarget = StringDecoder.field(254384586786323749L).get(this);
                    Object[] firstArgs = StringDecoder.args(StringDecoder.field(581222953681728588L).get(this));
                    // After every row, each whole map goes to its own update method on the same
                    // target object, so the target sees each in-between state, not only the final
                    // one.
                    Method firstUpdate = StringDecoder.method(616120388513155293L);
                    try {
                        firstUpdate.invoke(firstTarget, firstArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object secondTarget = StringDecoder.field(254384586786323749L).get(this);
                    Object[] secondArgs = StringDecoder.args(StringDecoder.field(592026883457058334L).get(this));
                    Method secondUpdate = StringDecoder.method(604464958059400445L);
                    try {
                        secondUpdate.invoke(secondTarget, secondArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                  if (sqlLookup != null && sqlLookup != null) {

                  } else {
                	  break;
                  }
                }

            } catch (Exception e) {
                // Failures are silently ignored.
            }
        } catch (Throwable t) {
            // Throwables that are not Exceptions, such as Errors unwrapped from a reflective call,
            // get past the inner catch and are rethrown here unchecked.
            throw sneakyThrow(t);
        }
    }

    public HashMap getFirstMap() {
        try {
            // Reads through the same lookup id that load() writes to, so this returns the map
            // load() fills.
            return (HashMap) StringDecoder.field(581222953681728588L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setFirstMap(HashMap firstMap) {
        try {
            // Replaces the map that later load() calls fill and pass on.
            StringDecoder.field(581222953681728588L).set(this, firstMap);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public HashMap getSecondMap() {
        try {
            return (HashMap) StringDecoder.field(592026883457058334L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setSecondMap(HashMap secondMap) {
        try {
            StringDecoder.field(592026883457058334L).set(this, secondMap);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any Throwable unchecked, so the constructor and accessors need no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
