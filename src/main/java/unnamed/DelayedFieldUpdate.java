/*
 * Waits a fixed delay on the calling thread, then queues a FieldUpdateTask on the Swing event
 * thread, so the update happens after the pause without blocking the UI.
 */
package unnamed;

import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

class DelayedFieldUpdate implements Runnable {
	final JPasswordField passwordField;
	final Channel channel;
	private static final long delay = 0x47f389e372439616L ^ 0x47f389e3724396deL;

	DelayedFieldUpdate(Channel yy, JPasswordField jpasswordfield) {
		channel = yy;
		passwordField = jpasswordfield;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(delay);
		} catch (InterruptedException e) {
			// An interrupt only prints the trace, and the update is still queued, just early.
			e.printStackTrace();
		}
		SwingUtilities.invokeLater(new FieldUpdateTask(this));
	}
}
