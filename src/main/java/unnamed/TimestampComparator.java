/*
 * Orders Item objects by a long timestamp read through a getter reached by numeric handle, putting
 * larger timestamps first. compare casts both arguments to Item, so any other type throws
 * ClassCastException. It then passes them to a method on this comparator, reached by another
 * handle, and returns that method's Integer result. Exceptions from the invoked methods are
 * unwrapped and rethrown unchanged.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;

class TimestampComparator implements Comparator {
    public int compareByTimestamp(Item a, Item b) {
        try {
            Object[] noArgs = StringDecoder.emptyArgs();
            Method getTimestamp = StringDecoder.getMethod(162488024198852693L);
            long t2;
            try {
                // The timestamp of b is read first, because the comparison puts b's value on the
                // left.
                t2 = (Long) getTimestamp.invoke(b, noArgs);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }

            Object[] noArgs1 = StringDecoder.emptyArgs();
            Method getTimestamp1 = StringDecoder.getMethod(162488024198852693L);
            long t1;
            try {
                t1 = (Long) getTimestamp1.invoke(a, noArgs1);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }

            // newest first
            return Long.compare(t2, t1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        try {
            // The two items are packed in argument order, first then second, for the method
            // invoked below.
            Object[] args = StringDecoder.packArgs((Item) o1, (Item) o2);
            Method method = StringDecoder.getMethod(494023454285602972L);
            try {
                return (Integer) method.invoke(this, args);
            } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
