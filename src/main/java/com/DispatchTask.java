/*
 * Resizes the target panel's model to the width and height from getCredentials; when
 * TerminalWidget's code is 0, it first returns if the model is null.
 */
package com;

class DispatchTask implements Runnable {
    final TerminalPanel target;

    DispatchTask(TerminalPanel target) {
        this.target = target;
    }

    @Override
    public void run() {
        int mode = TerminalWidget.getCode();
        TerminalPanel handler = target;
        if (mode == 0) {
            if (TerminalPanel.getModel(handler) == null) return;
            handler = target;
        }
        java.awt.Dimension credentials = handler.getCredentials();
        TerminalPanel.getModel(target).resize(credentials.width, credentials.height);
    }
}
