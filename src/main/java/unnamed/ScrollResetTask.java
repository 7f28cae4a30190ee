/*
 * Scrolls a panel's scroll pane back to the top by setting its vertical scroll bar to 0. The pane
 * is reached through two field handles looked up by numeric keys.
 */
package unnamed;

import com.StringDecoder;

import javax.swing.JScrollPane;

class ScrollResetTask implements Runnable {
	final ViewOwner host;

	ScrollResetTask(ViewOwner viewOwner) {
		this.host = viewOwner;
	}

	@Override
	public void run() {
		try {
			Object hostObj = StringDecoder.getField(594813385295844719L).get(this);
			Object panel = StringDecoder.getField(286366224900961634L).get(hostObj);
			((JScrollPane) StringDecoder.getField(380806102838069194L).get(panel)).getVerticalScrollBar().setValue(0);
		} catch (Throwable error) {
			throw rethrow(error);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
