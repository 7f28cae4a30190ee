/*
 * Runnable that invokes a looked-up method on an object read from this task, which holds a
 * RenamingTreeCellEditor, passing the value of a static field as the only argument. Any exception
 * is rethrown unchanged.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;

class ReflectiveRunnable4 implements Runnable {
	final RenamingTreeCellEditor controller;

	ReflectiveRunnable4(RenamingTreeCellEditor controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		try {
			// get(null) reads a static field, so the argument does not depend on this instance.
			StringDecoder.getMethod(283179149030029231L).invoke(StringDecoder.getField(200713337626158409L)
					.get(this), StringDecoder.packArgs(StringDecoder.getField(205985593854165162L).get(null)));
		} catch (InvocationTargetException ex) {
			throw sneakyThrow(ex.getTargetException());
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable unchanged, checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
