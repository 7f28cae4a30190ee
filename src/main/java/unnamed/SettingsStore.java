/*
 * Exposes a name, a label, several flags, a level, preferences, chart statistics and a tag set
 * through getters and setters. Each accessor reads or writes through a Field looked up by numeric
 * id, not through the field directly. Any reflection failure is rethrown unchanged by sneakyThrow.
 * setName may also forward the name to a Method looked up by id, depending on the shared static
 * key table.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public class SettingsStore {
    String name;
    String label;
    boolean active;
    boolean selected;
    boolean visible;
    int level;
    Preferences settings;
    ChartModel stats;
    HashSet tags;
    /**
     * Shared by every instance; setName checks only whether it is null, never its contents.
     */
    private static int[] keyTable;
    static {
        if(getKeyTable() != null)
            setKeyTable(new int[3]);
    }

    /**
     * Creates the set that addTag and tagCount later read through the same Field id, so both
     * depend on this being stored first.
     */
    public SettingsStore() {
        try {
            HashSet set = new HashSet<>();
            StringDecoder.getField(196959233489421900L).set(this, set);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * HashSet drops duplicates: adding the same tag twice leaves tagCount at 1.
     */
    public void addTag(String tag) {
        try {
            ((HashSet) StringDecoder.getField(196959233489421900L).get(this)).add(tag);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int tagCount() {
        try {
            return ((HashSet) StringDecoder.getField(196959233489421900L).get(this)).size();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getName() {
        try {
            return (String) StringDecoder.getField(320742864705291608L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * With no key table, the name is stored directly and a null name stops there. A non-null name,
     * or any name once a key table is set, is then passed to a Method looked up by id and invoked
     * on this object.
     */
    public void setName(String name) {
        try {
            if(getKeyTable() == null){
                StringDecoder.getField(320742864705291608L).set(this, name);
                if(name == null)
                    return;
            }

            Object[] args = StringDecoder.wrapArgs(name);
            Method method = StringDecoder.getMethod(378849519055405264L);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                // Surfaces the invoked method's own exception rather than
                // InvocationTargetException.
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getLabel() {
        try {
            return (String) StringDecoder.getField(131287010932144231L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setLabel(String label) {
        try {
            StringDecoder.getField(131287010932144231L).set(this, label);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean getActive() {
        try {
            return StringDecoder.getField(289896148011038420L).getBoolean(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setActive(boolean b) {
        try {
            StringDecoder.getField(289896148011038420L).setBoolean(this, b);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean getVisible() {
        try {
            return StringDecoder.getField(635527125572129349L).getBoolean(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setVisible(boolean b) {
        try {
            StringDecoder.getField(635527125572129349L).setBoolean(this, b);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int getLevel() {
        try {
            // Field.getInt throws IllegalArgumentException if the looked-up Field holds a type
            // that cannot widen to int.
            return StringDecoder.getField(159321665489106190L).getInt(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setLevel(int l) {
        try {
            StringDecoder.getField(159321665489106190L).setInt(this, l);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Preferences getSettings() {
        try {
            return (Preferences) StringDecoder.getField(570637810374567417L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setSettings(Preferences settings) {
        try {
            StringDecoder.getField(570637810374567417L).set(this, settings);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public boolean getSelected() {
        try {
            return StringDecoder.getField(466904403992138213L).getBoolean(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setSelected(boolean b) {
        try {
            StringDecoder.getField(466904403992138213L).setBoolean(this, b);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public ChartModel getStats() {
        try {
            return (ChartModel) StringDecoder.getField(419207569098345878L).get(this);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public void setStats(ChartModel m) {
        try {
            StringDecoder.getField(419207569098345878L).set(this, m);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Replaces the table for all instances at once, switching which path every later setName call
     * takes.
     */
    public static void setKeyTable(int[] keyTable) {
        SettingsStore.keyTable = keyTable;
    }

    public static int[] getKeyTable() {
        return keyTable;
    }

    /**
     * The cast to T is erased, so checked exceptions pass through unwrapped; the return type lets
     * callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
