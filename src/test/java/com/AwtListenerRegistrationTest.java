package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListenerProxy;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentAdapter;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class AwtListenerRegistrationTest {

    @Test
    void disposingRemovesEveryHookAndReleasesTheOwner() {
        int[] released = new int[1];
        ListenerRegistration[] unregistered = new ListenerRegistration[1];
        HookOwner owner = new HookOwner() {
            @Override
            public boolean isTrackingEvents() {
                return true;
            }

            @Override
            public void unregister(ListenerRegistration registration) {
                unregistered[0] = registration;
            }

            @Override
            public void release() {
                released[0]++;
            }
        };
        AWTEventListener listener = e -> { };
        JPanel component = new JPanel();
        ComponentAdapter adapter = new ComponentAdapter() { };
        component.addComponentListener(adapter);
        AwtHookRegistry.owners.add(owner);
        AwtListenerRegistration registration = new AwtListenerRegistration(owner, listener, component, adapter, true);

        registration.onInstall();
        assertTrue(isHooked(listener));
        registration.onDispose();

        assertSame(registration, unregistered[0]);
        assertFalse(isHooked(listener));
        assertFalse(AwtHookRegistry.owners.contains(owner));
        assertEquals(0, component.getComponentListeners().length);
        assertEquals(1, released[0]);
    }

    private static boolean isHooked(AWTEventListener listener) {
        for (AWTEventListener l : Toolkit.getDefaultToolkit().getAWTEventListeners(AWTEvent.MOUSE_EVENT_MASK)) {
            if (((AWTEventListenerProxy) l).getListener() == listener) {
                return true;
            }
        }
        return false;
    }
}
