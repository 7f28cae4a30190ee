/*
 * run does nothing; the task only keeps a reference to its ClosingTask.
 */
package unnamed;

class NoOpTask implements Runnable {
	final ClosingTask owner;
	
	NoOpTask(ClosingTask task) {
		owner = task;
	}
	
	@Override
	public void run() {
	
	}
	
}
