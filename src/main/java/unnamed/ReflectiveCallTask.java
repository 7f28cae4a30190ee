/*
 * Callable that calls a method obtained from StringDecoder on an object read from one of its own
 * fields. It passes FIRST_ARGUMENT and two more field values, in that order, through
 * StringDecoder.packArgs. On success call returns null. An exception from the invoked method is
 * unwrapped from InvocationTargetException and rethrown undeclared by sneakyThrow. The static
 * block builds FIRST_ARGUMENT by XORing each char with a mask that cycles through seven values.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

class ReflectiveCallTask implements Callable {
    final String firstValue;
    final String secondValue;
    final SyncTask task;

    ReflectiveCallTask(SyncTask syncTask, String firstValue, String secondValue) {
        this.task = syncTask;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
    private static final String FIRST_ARGUMENT;
    static {
        char[] toCharArray = "".toCharArray();
        int length = toCharArray.length;
        boolean bl = length <= 1;
        int index = 0;
        // bl alternates so that each char is changed once and then the index is checked against
        // the length.
        while (true) {
            if (bl) {
                int c;
                // The mask repeats every seven chars: index 9 uses case 2, since 9 % 7 = 2.
                switch (index % 7) {
                    case 0: {
                        c = 42;
                        break;
                    }
                    case 1: {
                        c = 75;
                        break;
                    }
                    case 2: {
                        c = 85;
                        break;
                    }
                    case 3: {
                        c = 55;
                        break;
                    }
                    case 4: {
                        c = 102;
                        break;
                    }
                    case 5: {
                        c = 109;
                        break;
                    }
                    default: {
                        c = 77;
                    }
                }
                toCharArray[index] = (char)(toCharArray[index] ^ (25 ^ c));
                ++index;
                bl = false;
                continue;
            }
            if (length <= index) break;
            bl = true;
        }
        // Interning makes FIRST_ARGUMENT the same String instance as any equal interned string.
        FIRST_ARGUMENT = new String(toCharArray).intern();
    }

    @Override
    public Object call() throws Exception {
        try {
            Object target = StringDecoder.getField(476438001673837429L).get(this);
            Object[] arguments = StringDecoder.packArgs(FIRST_ARGUMENT, StringDecoder.getField(393873875489086772L).get(this), StringDecoder.getField(472565642410851081L).get(this));
            Method method = StringDecoder.getMethod(543008358971428048L);
            try {
                method.invoke(target, arguments);
            }
            catch (InvocationTargetException invocationTargetException) {
                // Throwing the target exception lets callers see the invoked method's own
                // exception rather than the reflection wrapper.
                throw invocationTargetException.getTargetException();
            }
            return null;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same undeclared rethrow as in the other classes, so call passes on any Throwable
        // unchanged.
        throw (T) thrown;
    }
}
