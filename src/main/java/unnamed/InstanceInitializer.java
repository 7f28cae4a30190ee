/*
 * When run, creates a new TableOwner with a null argument and stores it in a static field resolved
 * by id, replacing whatever that field held. The ClosingTask reference is kept but not read by
 * run.
 */
package unnamed;

import com.StringDecoder;

class InstanceInitializer implements Runnable {

    final ClosingTask task;

    InstanceInitializer(ClosingTask closingTask) {
        this.task = closingTask;
    }

    @Override
    public void run() {
        try {
            TableOwner currentTableOwner = new TableOwner(null);
            StringDecoder.getField(339870049399706971L).set((Object) null, currentTableOwner);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
