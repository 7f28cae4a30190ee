/*
 * Runnable that uses StringDecoder keys to read a field of itself and then a field of that object.
 * It then reflectively invokes a method on the second value with no arguments.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveRunnable6 implements Runnable {
	final PollingWorker worker;

	ReflectiveRunnable6(PollingWorker worker) {
		this.worker = worker;
	}

	@Override
	public void run() {
		try {
			try {
				Object object = StringDecoder.getField(610634713269186354L).get(this);
				Object target = StringDecoder.getField(157659510478786273L).get(object);
				Object[] objects = StringDecoder.emptyArgs();
				Method method = StringDecoder.getMethod(265460201950227144L);
				try {
					method.invoke(target, objects);
				} catch (InvocationTargetException e) {
					// A target Exception is caught just below, but an Error from the target passes
					// through to sneakyThrow.
					throw e.getTargetException();
				}
			} catch (Exception e) {
				// failures of the call are ignored
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
