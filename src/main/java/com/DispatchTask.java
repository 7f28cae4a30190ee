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
            if (ActionHandler3.getDelegate(handler) == null) return;
            handler = target;
        }
        Credentials credentials = handler.getCredentials();
        ActionHandler3.getDelegate(target).dispatch(credentials, UserRole.User);
    }
}
