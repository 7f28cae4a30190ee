/*
 * Waits on a background thread, then schedules a StartEditTask on the Swing event thread unless a
 * flag says not to. The delay and the flag are read through field handles that
 * StringDecoder.getField returns for numeric keys. The chain goes from this thread to an object it
 * holds, and then to a second object.
 */
package unnamed;

import com.StringDecoder;

import javax.swing.SwingUtilities;

class DelayedInvokeThread extends Thread {
	final RenamingTreeCellEditor owner;

	DelayedInvokeThread(RenamingTreeCellEditor cellEditorHost) {
		super();
		this.owner = cellEditorHost;
	}

	@Override
	public void run() {
		try {
			try {
				Object o = StringDecoder.getField(634156811479991088L).get(this);
				Object o1 = StringDecoder.getField(489572751534480599L).get(o);
				Thread.sleep(StringDecoder.getField(341137764522313600L).getInt(o1));
			} catch (InterruptedException e) {
				// An interrupted sleep only prints its stack trace, and the flag check below still
				// runs.
				e.printStackTrace();
			}
			try {
				if (false) {
					throw (InterruptedException) null;
				}
				Object o = StringDecoder.getField(634156811479991088L).get(this);
				Object o1 = StringDecoder.getField(489572751534480599L).get(o);
				if (!StringDecoder.getField(532071324274744951L).getBoolean(o1)) {
					// invokeLater runs StartEditTask on the event dispatch thread, where Swing
					// components must be used.
					SwingUtilities.invokeLater(new StartEditTask(this));
				}
				return;
			} catch (InterruptedException e) {
				throw passThrough(e);
			}
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	private static InterruptedException passThrough(InterruptedException e) {
		return e;
	}

	/**
	 * Throws any Throwable without declaring it, through a cast to an inferred type parameter; the
	 * return type only lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
