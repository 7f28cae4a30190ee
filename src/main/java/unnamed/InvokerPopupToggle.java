/*
 * Shows or hides a popup menu in response to an action, with every field and method reached
 * reflectively. When OptionToggle.getMode() is 0 and a boolean query on a reflectively read object
 * returns false, a no-arg method is invoked on the menu's owner and the popup is shown under the
 * invoking component. In every other case the popup is hidden.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JPopupMenu;

class InvokerPopupToggle implements ActionListener {
	final ChartPanel source;
	final InvokerComponent component;
	final OptionToggle outer;

	InvokerPopupToggle(final OptionToggle outer, final ChartPanel source, final InvokerComponent component) {
		this.outer = outer;
		this.source = source;
		this.component = component;
	}

	@Override
	public void actionPerformed(final ActionEvent event) {
		try {
			final int i = OptionToggle.getMode();
			if (i == 0) {
				final Object target = StringDecoder.getField(234982775223540525L).get(this);
				final Object[] args = StringDecoder.emptyArgs();
				final Method method = StringDecoder.getMethod(410760064034581011L);
				final boolean value;
				try {
					// Unboxing requires a non-null Boolean; a null result throws
					// NullPointerException.
					value = (Boolean) method.invoke(target, args);
				}
				catch (InvocationTargetException ex) {
					// Rethrows the invoked method's own exception instead of the reflection
					// wrapper.
					throw ex.getTargetException();
				}
				if (!value) {
					final Object menuOwner = StringDecoder.getField(400719048193878452L).get(this);
					final Object[] args2 = StringDecoder.emptyArgs();
					final Method method2 = StringDecoder.getMethod(381833051543402638L);
					try {
						method2.invoke(menuOwner, args2);
					}
					catch (InvocationTargetException ex2) {
						throw ex2.getTargetException();
					}
					// The x of 2 places the popup two pixels right of the invoker's left edge, and
					// a y equal to its height puts it at the bottom edge.
					final Object menuOwner2 = StringDecoder.getField(400719048193878452L).get(this);
					// show the popup just below the invoking component
					((JPopupMenu) StringDecoder.getField(533402787991075064L).get(menuOwner2))
							.show((InvokerComponent) StringDecoder.getField(550036671749391890L).get(this), 2,
							((InvokerComponent) StringDecoder.getField(550036671749391890L).get(this)).getHeight());
					if (i == 0) {
						// Returning here skips the hide step below.
						return;
					}
				}
			}
			final Object menuOwner3 = StringDecoder.getField(400719048193878452L).get(this);
			((JPopupMenu) StringDecoder.getField(533402787991075064L).get(menuOwner3)).setVisible(false);
		}
		catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		throw (T) t;
	}
}
