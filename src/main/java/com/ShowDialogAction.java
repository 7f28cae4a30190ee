/*
 * Opens session properties for the owner terminal's settings, doing each step through methods
 * resolved by StringDecoder.method and invoked reflectively. It gets a registry from a static
 * method, a store from that, and a key from the owner's settings, then looks up a stored
 * Settings4; if none is found, nothing else happens. The getFlags value picks the route: zero
 * tries to show an existing frame and returns if one was shown, otherwise it builds a new
 * SessionPropertiesFrame around a dialog; nonzero shows the owner's frame and also builds the new
 * one.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JDialog;
import javax.swing.JFrame;

import unnamed.AppFrame;
import unnamed.SessionPropertiesFrame;
import unnamed.Settings4;

class ShowDialogAction implements ActionListener {
	
	final TerminalWidget owner;
	
	ShowDialogAction(TerminalWidget owner) {
		this.owner = owner;
	}
	
    @Override
    public void actionPerformed(ActionEvent event) {
        try {
            // Read once up front; every later branch tests this same value.
            int arrayIndex = TerminalWidget.getFlags(); 
            owner.focusComponent.requestFocus();
            Object[] registryArgs = StringDecoder.noArgs();
            Method registryMethod = StringDecoder.method(270389152141252877L);
            Object registry;
            try {
                // The receiver is null, so the resolved method has to be static.
                registry = registryMethod.invoke(null, registryArgs);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own exception rather than the reflection wrapper;
                // each reflective call below does the same.
                throw e.getTargetException();
            }
            Object[] storeArgs = StringDecoder.noArgs();
            Method storeMethod = StringDecoder.method(410905379772103887L);
            Object store;
            try {
                store = storeMethod.invoke(registry, storeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Settings4 currentSettings = owner.settings;
            Object[] keyArgs = StringDecoder.noArgs();
            Method keyMethod = StringDecoder.method(292557478156152530L);
            Object key;
            try {
                // The key comes from the terminal's current settings and is the argument for the
                // store lookup.
                key = keyMethod.invoke(currentSettings, keyArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] findArgs = StringDecoder.args(key);
            Method findMethod = StringDecoder.method(343419559142469673L);
            Settings4 settings;
            try {
                settings = (Settings4) findMethod.invoke(store, findArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // A null result ends the action with no further calls.
            if (settings != null) {
                JFrame frame = owner.frame;
                // With flag zero, frame starts as the owner's frame; if the check on it yields
                // true, one more call is made on it, then frame is replaced by a lookup keyed by
                // the found settings.
                if (arrayIndex == 0) {
                    Object[] visibleArgs = StringDecoder.noArgs();
                    Method visibleMethod = StringDecoder.method(577438617729885268L);
                    boolean visible;
                    try {
                        visible = (Boolean) visibleMethod.invoke(frame, visibleArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (visible) {
                        AppFrame ownerFrame = owner.frame;
                        Object[] frameActionArgs = StringDecoder.noArgs();
                        Method frameActionMethod = StringDecoder.method(222971910568398589L);
                        try {
                            frameActionMethod.invoke(ownerFrame, frameActionArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    Object[] frameRegistryArgs = StringDecoder.noArgs();
                    Method frameRegistryMethod = StringDecoder.method(270389152141252877L);
                    Object frameRegistry;
                    try {
                        frameRegistry = frameRegistryMethod.invoke(null, frameRegistryArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] framesArgs = StringDecoder.noArgs();
                    Method framesMethod = StringDecoder.method(271043866899908885L);
                    Object frames;
                    try {
                        frames = framesMethod.invoke(frameRegistry, framesArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] settingsKeyArgs = StringDecoder.noArgs();
                    // Same key method as before, now applied to the found settings instead of the
                    // owner's.
                    Method settingsKeyMethod = StringDecoder.method(292557478156152530L);
                    Object settingsKey;
                    try {
                        settingsKey = settingsKeyMethod.invoke(settings, settingsKeyArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] frameArgs = StringDecoder.args(settingsKey);
                    Method frameMethod = StringDecoder.method(285199883764466291L);
                    try {
                        // This lookup may give null, which skips the show step and leads to
                        // building a new frame.
                        frame = (JFrame) frameMethod.invoke(frames, frameArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // Nonzero flags always enter, using the owner's frame as is; with zero, entry
                // needs a non-null looked-up frame.
                if (arrayIndex != 0 || frame != null) {
                    SessionPropertiesFrame mainFrame = (SessionPropertiesFrame) frame;
                    Object[] showArgs = StringDecoder.args(true);
                    Method showMethod = StringDecoder.method(433716955203722428L);
                    try {
                        showMethod.invoke(mainFrame, showArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // With flag zero an existing frame has been shown, so no new one is built.
                    if (arrayIndex == 0) {
                        return;
                    }
                }
                AppFrame currentFrame = owner.frame;
                Object[] dialogArgs = StringDecoder.noArgs();
                Method dialogMethod = StringDecoder.method(513527511121793373L);
                JDialog dialog;
                try {
                    dialog = (JDialog) dialogMethod.invoke(null, dialogArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Builds a new properties frame from the dialog and the found settings; no
                // reference to it is kept here.
                new SessionPropertiesFrame(null, null, dialog, settings, null);
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so the original Throwable is thrown unwrapped; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
