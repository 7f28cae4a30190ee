/*
 * Runs a refresh by following three reflective field handles from StringDecoder.getField: from
 * this task to a target object, from that object to a holder, and from the holder to a Refreshable
 * whose refresh is called. Any Throwable is rethrown unchecked.
 */
package unnamed;

import com.StringDecoder;

class RefreshTask4 implements Runnable {
    final ReportTask owner;

    RefreshTask4(ReportTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Object target = StringDecoder.getField(479565056383092031L).get(this);
            Object holder = StringDecoder.getField(404859289096784679L).get(target);
            ((Refreshable) StringDecoder.getField(217294035996242126L).get(holder)).refresh();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
