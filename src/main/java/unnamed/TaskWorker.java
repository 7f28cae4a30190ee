package unnamed;

import javax.swing.SwingWorker;

/** The background worker that ClosingTask's MethodInvokerTask starts; its work is not in the sources, so it ends at once. */
class TaskWorker extends SwingWorker<Void, Void> {
    @Override
    protected Void doInBackground() {
        return null;
    }
}
