/*
 * ActionListener holding a DataModel. On each action it fetches a field value of this listener and
 * a method, both located through StringDecoder by numeric keys, and invokes that method
 * reflectively on the value.
 */
package unnamed;

import com.StringDecoder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveActionListener6 implements ActionListener {
	final DataModel dataModel;

	ReflectiveActionListener6(DataModel dataModel) {
		this.dataModel = dataModel;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		try {
			Object object = StringDecoder.getField(289029244182343081L).get(this);
			Object[] objects = StringDecoder.packArgs(null);
			Method method = StringDecoder
				.getMethod(519002930381305189L);
			try {
				method.invoke(object, objects);
			} catch (InvocationTargetException e) {
				// Unwrapping lets callers see the invoked method's own exception rather than
				// InvocationTargetException.
				throw e.getTargetException();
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
