package com;

class WindowClosedHandler extends java.awt.event.WindowAdapter {

    final PreviewPanel owner;

    WindowClosedHandler(PreviewPanel owner) {
        this.owner = owner;
    }

    @java.lang.Override
    public void windowClosed(java.awt.event.WindowEvent we) {
        if (PreviewPanel.getWriter(owner) != null) {
            if (PreviewPanel.shouldPersist(owner)) {
                owner.logger.write(PreviewPanel.getBuffer(owner));
            }
            PreviewPanel.getWriter(owner).flush();
            PreviewPanel.setWriter(owner, null);
        }
        HotkeyRegistry.release(PreviewPanel.getKeyGuard(owner));
        PreviewPanel.setSession(owner, null);
        PreviewPanel.setBuffer(owner, null);
    }

}
