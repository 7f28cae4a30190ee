/*
 * Orders FileNode objects by strings read from them, using a Collator so the order follows its
 * locale rules rather than raw character codes. compare casts both arguments and passes them,
 * through a reflectively resolved method of this comparator, on; compareNames reads a Collator
 * from a reflectively resolved field of this object, gets one string from each node through the
 * same resolved no-argument method, and returns the collator's verdict.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.Comparator;

class NameComparator implements Comparator {
    final Collator collator;
    final MailSyncWorker owner;

    NameComparator(MailSyncWorker worker, Collator collator) {
        owner = worker;
        this.collator = collator;
    }

    public int compareNames(FileNode first, FileNode second) {
        try {
            Collator nameCollator = (Collator) StringDecoder.field(597087467921843404L).get(this);
            Object[] firstArgs = StringDecoder.noArgs();
            Method firstMethod = StringDecoder.method(396085629172753019L);
            String firstName;
            try {
                firstName = (String) firstMethod.invoke(first, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] secondArgs = StringDecoder.noArgs();
            Method secondMethod = StringDecoder.method(396085629172753019L);
            String secondName;
            try {
                secondName = (String) secondMethod.invoke(second, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Negative, zero or positive as the collator orders the first string before, equal to
            // or after the second.
            return nameCollator.compare(firstName, secondName);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int compare(Object obj, Object obj2) {
        try {
            // Arguments that are not FileNode fail here with ClassCastException before any lookup
            // happens.
            Object[] args = StringDecoder.args((FileNode) obj, (FileNode) obj2);
            Method method = StringDecoder.method(431151734525113829L);
            try {
                return (Integer) method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
