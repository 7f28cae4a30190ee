/*
 * Runnable that, when run, creates a new TaskWorker, stores it in its ClosingTask's worker field
 * and starts it with execute.
 */
package unnamed;

class MethodInvokerTask implements Runnable {
  final ClosingTask parent;
  
  MethodInvokerTask(ClosingTask paramParent) {
    this.parent = paramParent;
  }
  
  @Override
  public void run() {
    System.currentTimeMillis();
    this.parent.worker = new TaskWorker();
    this.parent.worker.execute();
  }
}
