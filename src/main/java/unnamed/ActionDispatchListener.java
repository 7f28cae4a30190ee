/*
 * Handles an action event by obtaining an object from a static no-argument method that
 * StringDecoder looks up, then calling a second looked-up no-argument method on that object. Both
 * calls are reflective. An exception thrown inside either call is taken out of its
 * InvocationTargetException and rethrown as it is.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ActionDispatchListener implements ActionListener {
	final TabWindow owner;
	
	ActionDispatchListener(TabWindow event) {
		owner = event;
	}
	
	@Override
	public void actionPerformed(ActionEvent ev) {
		try {
			Object[] params = StringDecoder.emptyArgs();
			// This static call must come first because its result is the receiver of the second
			// call.
			Method method = StringDecoder.getMethod(270389152141252877L);
			Object instance;
			try {
				instance = method.invoke(null, params);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] params1 = StringDecoder.emptyArgs();
			Method method1 = StringDecoder.getMethod(599585083191135071L);
			try {
				method1.invoke(instance, params1);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * T is erased at runtime, so the cast does nothing and the original throwable escapes
	 * unwrapped even when it is checked. The RuntimeException return type exists only so callers
	 * can write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
