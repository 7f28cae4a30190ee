/*
 * Ties an AWT event listener and a component listener to a HookOwner so they can be installed and
 * later removed together. onInstall adds the listener to the default toolkit only while the owner
 * is tracking events. onDispose unregisters from the owner first. Then, depending on
 * AwtHookRegistry.flowState() and on the owner's state, it removes the listeners, drops the owner
 * from the registry and releases the owner.
 */
package com;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentAdapter;

class AwtListenerRegistration extends ListenerRegistration {
    final HookOwner owner;
    final AWTEventListener listener;
    final Component component;
    final ComponentAdapter componentAdapter;
    /**
     * Holds the constructor's cached argument. When flowState is null, onDispose uses it to decide
     * whether to release the owner.
     */
    final boolean hierarchy;

	/**
	 * The XOR of the two constants is the event mask passed along with the toolkit listener.
	 */
	private static final long eventMask = 0x326b59c5bd780902L ^ 0x326b59c5bd780912L;

    AwtListenerRegistration(HookOwner o, AWTEventListener listener, Component component, ComponentAdapter componentAdapter, boolean cached) {
        owner = o;
        this.listener = listener;
        this.component = component;
        this.componentAdapter = componentAdapter;
        this.hierarchy = cached;
    }

    @Override
    public void onInstall() {
        if (owner.isTrackingEvents()) {
            Toolkit.getDefaultToolkit().addAWTEventListener(listener, eventMask);
        }
    }

    @Override
    public void onDispose() {
        FlowToken[] state = AwtHookRegistry.flowState();
        owner.unregister(this);
        boolean tracking = owner.isTrackingEvents();
        // When flowState is null, the toolkit listener is removed only if the owner still tracks
        // events after unregistering. The owner then leaves the registry, the component adapter is
        // detached, and the release below depends on hierarchy instead of on tracking.
        if (state == null) {
            if (tracking) {
                Toolkit.getDefaultToolkit().removeAWTEventListener(listener);
            }

            AwtHookRegistry.owners.remove(owner);
            component.removeComponentListener(componentAdapter);

            tracking = hierarchy;
        }

        // When flowState is non-null, the owner is released only if it still tracks events after
        // this registration was unregistered.
        if (!tracking) {
            return;
        }

        owner.release();
    }
}
