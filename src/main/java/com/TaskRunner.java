/*
 * Runnable that calls runTask on the TerminalWidget given at construction.
 */
package com;

class TaskRunner implements Runnable {
    final TerminalWidget host;

    TaskRunner(TerminalWidget actionHost) {
        this.host = actionHost;
    }

    @Override
    public void run() {
        this.host.runTask();
    }
}
