/*
 * On each action, stores the result of a one-argument method, called with true, into a field of an
 * object reached through two reflective field reads. The receiver and the object written to are
 * read along the same field path, so they are the same object unless those fields change between
 * reads.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ToggleActionListener implements ActionListener {
	final ContextMenu owner;

	ToggleActionListener(final ContextMenu owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(final ActionEvent event) {
		try {
			// members are resolved reflectively by their encoded ids
			final Object menu = StringDecoder.getField(511744799745435434L).get(this);
			final Object holder = StringDecoder.getField(131037384951395357L).get(menu);
			final Object menu2 = StringDecoder.getField(511744799745435434L).get(this);
			final Object source = StringDecoder.getField(131037384951395357L).get(menu2);
			final Object[] args = StringDecoder.packArgs(true);
			final Method method = StringDecoder.getMethod(573324936575671059L);
			final Object value;
			try {
				value = method.invoke(source, args);
			}
			catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			// Field.set throws IllegalArgumentException if the returned value does not fit the
			// field's type.
			StringDecoder.getField(359637467035547923L).set(holder, value);
		}
		catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		throw (T) t;
	}
}
