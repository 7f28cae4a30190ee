package com;

import javax.swing.SwingUtilities;

/**
 * A call of a five-argument handler, kept to be made later on the event thread (DeferredCallTask makes it).
 */
class DeferredHandlerCall {
    /** The handler that takes the call. */
    interface Handler {
        void apply(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
    }

    final Handler handler;
    final Object arg1;
    final Object arg2;
    final Object arg3;
    final Object arg4;
    final Object arg5;

    DeferredHandlerCall(Handler handler, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        this.handler = handler;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    /** Makes the call on the event thread. */
    void post() {
        SwingUtilities.invokeLater(new DeferredCallTask(this));
    }
}
