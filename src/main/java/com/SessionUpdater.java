package com;

class SessionUpdater implements Runnable {


    final ResizableWindow owner;

    SessionUpdater(ResizableWindow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        int flowKey = TerminalWidget.getKey();

        ResizableWindow window = owner;
        if (flowKey == 0) {
            if (ResizableWindow.pendingOf(window) == null) {
                return;
            }
            window = owner;
        }


        Credentials s = window.getSession();
        Credentials compared = s;
        if (flowKey == 0) {
            if (compared == null) {
                return;
            }

            s = s.copy();
            compared = this.owner.lastSession;
        }

        final boolean equals2 =
                compared.equals(s);

        if (flowKey == 0) {

            if (equals2) {
                if (ResizableWindow.isBusy(this.owner)) {
                    if (flowKey == 0) {
                        return;
                    }
                } else {

                    ResizableWindow.setBusy(this.owner, true);
                }
            } else {
                ResizableWindow.setBusy(this.owner, true);

            }
        }

        ResizableWindow.sessionTimerOf(this.owner).reset();

        ResizableWindow.pendingOf(this.owner).apply(s, UserRole.User);

    }
}
