/*
 * Polls mainWindow.isDone(), sleeping interval ms between checks, and stops once it reports done
 * or the poll count passes limit. When MainWindow.getFlags() is non-null, the isDone result is
 * ignored and there is no sleep, so the loop just counts up to limit.
 */
package unnamed;

class MainWindowWaitThread extends Thread {
	final MainWindow mainWindow;
	private static final long limit = 0x833b3ab533a2774aL ^ 0x3fa0733033a27740L;
	private static final long interval = 0x4627c3b3b4d41347L ^ 0x4627c3b3b4d4f927L;

	MainWindowWaitThread(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public void run() {
		String[] flags = MainWindow.getFlags();
		int i = 0;
		boolean checkLimit = flags == null;
		while (true) {
			if (!checkLimit) {
				boolean done = mainWindow.isDone();
				if (flags == null) {
					if (done)
						return;
					try {
						Thread.sleep(interval);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				i++;
				checkLimit = true;
				continue;
			}
			// Checked before each poll; the (int) cast keeps only the low 32 bits of limit.
			if (i > (int) limit)
				return;
			checkLimit = false;
		}
	}
}
