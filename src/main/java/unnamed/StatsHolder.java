/*
 * Holds a name, a count and a total behind public accessors, each of which reads or writes its
 * value through a reflective field lookup instead of direct access. Each getter uses the same
 * lookup id as its matching setter.
 */
package unnamed;

import com.StringDecoder;

public class StatsHolder {
    String name;
    public long count, total;

    StatsHolder() {
    }

    public String getName() {
        try {
            return (String) StringDecoder.field(159650061954345832L).get(this);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setName(String name) {
        try {
            StringDecoder.field(159650061954345832L).set(this, name);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public long getCount() {
        try {
            // getLong and setLong need a field whose type converts to long; a mismatch raises
            // IllegalArgumentException, which leaves here unchecked through rethrow.
            return StringDecoder.field(428744148812321032L).getLong(this);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setCount(long count) {
        try {
            StringDecoder.field(428744148812321032L).setLong(this, count);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public long getTotal() {
        try {
            return StringDecoder.field(315787338003670960L).getLong(this);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setTotal(long total) {
        try {
            StringDecoder.field(315787338003670960L).setLong(this, total);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable, whether checked or not, is
        // thrown unchanged.
        throw (T) thrown;
    }
}
