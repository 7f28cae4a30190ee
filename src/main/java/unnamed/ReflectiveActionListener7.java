/*
 * Handles an action event by obtaining an object from a static no-argument method found through
 * StringDecoder, then calling a second no-argument method on it. It uses the same first lookup as
 * the other action listeners but a different second method. Exceptions from either call are
 * unwrapped and rethrown as they are.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveActionListener7 implements ActionListener {
	final Model owner;
	
	ReflectiveActionListener7(Model model) {
		owner = model;
	}
	
	@Override
	public void actionPerformed(ActionEvent ev) {
		try {
			Object[] params = StringDecoder.emptyArgs();
			// The object returned here is the receiver for the next call, so the order of the two
			// calls matters.
			Method method = StringDecoder.getMethod(270389152141252877L);
			Object target;
			try {
				target = method.invoke(null, params);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] params1 = StringDecoder.emptyArgs();
			Method method1 = StringDecoder.getMethod(579658074404235868L);
			try {
				method1.invoke(target, params1);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Rethrows any throwable without wrapping it, using an erased generic cast.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
