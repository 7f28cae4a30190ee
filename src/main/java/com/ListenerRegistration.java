package com;

/** A registration told when it is installed and when it is disposed; both do nothing unless overridden. */
public abstract class ListenerRegistration {

    public void onInstall() {
    }

    public void onDispose() {
    }
}
