package com;

class DispatchTask implements Runnable {
    final ActionHandler3 target;

    DispatchTask(ActionHandler3 target) {
        this.target = target;
    }

    @Override
    public void run() {
        int mode = ActionHost.getCode();
        ActionHandler3 handler = target;
        if (mode == 0) {
            if (ActionHandler3.getModel(handler) == null) return;
            handler = target;
        }
        java.awt.Dimension credentials = handler.getCredentials();
        ActionHandler3.getModel(target).resize(credentials.width, credentials.height);
    }
}
