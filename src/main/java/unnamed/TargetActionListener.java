/*
 * Runs a fixed chain of reflective calls on each action. It takes an object from a static
 * accessor, calls a no-arg method on it, and passes a static int field's value to a method on that
 * result. It then fetches the accessor's object again and invokes the same follow-up call that
 * MenuItemActionListener2 makes.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class TargetActionListener implements ActionListener {
	final FilterTreePanel target;

	TargetActionListener(final FilterTreePanel target) {
		this.target = target;
	}

	@Override
	public void actionPerformed(final ActionEvent event) {
		try {
			// members are resolved reflectively by their encoded ids
			final Object[] args = StringDecoder.emptyArgs();
			final Method method = StringDecoder.getMethod(270389152141252877L);
			final Object instance;
			try {
				instance = method.invoke(null, args);
			}
			catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			final Object[] args2 = StringDecoder.emptyArgs();
			final Method method2 = StringDecoder.getMethod(306266403902896148L);
			final Object value;
			try {
				value = method2.invoke(instance, args2);
			}
			catch (InvocationTargetException ex2) {
				throw ex2.getTargetException();
			}
			// getInt(null) reads a static field and throws IllegalArgumentException unless the
			// field holds an int or a type that widens to int.
			final Object[] args3 = StringDecoder.packArgs(StringDecoder.getField(616402908672951906L).getInt(null));
			final Method method3 = StringDecoder.getMethod(214522675389312896L);
			try {
				method3.invoke(value, args3);
			}
			catch (InvocationTargetException ex3) {
				throw ex3.getTargetException();
			}
			final Object[] args4 = StringDecoder.emptyArgs();
			// The accessor is called afresh instead of reusing instance, so this step acts on
			// whatever it returns now.
			final Method method4 = StringDecoder.getMethod(270389152141252877L);
			final Object instance2;
			try {
				instance2 = method4.invoke(null, args4);
			}
			catch (InvocationTargetException ex4) {
				throw ex4.getTargetException();
			}
			final Object[] args5 = StringDecoder.emptyArgs();
			final Method method5 = StringDecoder.getMethod(578864097947885485L);
			try {
				method5.invoke(instance2, args5);
			}
			catch (InvocationTargetException ex5) {
				throw ex5.getTargetException();
			}
		}
		catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		throw (T) t;
	}
}
