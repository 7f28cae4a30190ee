/*
 * When run, reads a window object from this task's field and a component from that window, then
 * calls a method found through StringDecoder on the component. The call's arguments are an int
 * read from a static field and true.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class TaskRunner implements Runnable {
	final Window2 target;
	
	TaskRunner(Window2 window) {
		target = window;
	}
	
	@Override
	public void run() {
		try {
			Object window = StringDecoder.getField(350317579936282484L).get(this);
			Object component = StringDecoder.getField(156604263834063936L).get(window);
			// The int is read from the static field on every run, so a change made between runs
			// takes effect.
			Object[] params = StringDecoder.args(StringDecoder.getField(189389645615350517L).getInt(null), true);
			Method method = StringDecoder.getMethod(547792367998174127L);
			try {
				method.invoke(component, params);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Rethrows any throwable unwrapped through an erased generic cast.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
