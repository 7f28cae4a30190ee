/*
 * Timer action that services pending resizes of a ResizableWindow on each tick and stops its own
 * Timer once the owner has been collected. The owner is held through a WeakReference so the
 * running Timer does not keep it reachable. While the owner lives, each tick updates its sizer,
 * clears its pending flag and, if a resize was requested, applies it only when the component's
 * host equals the terminal that the enclosing TabWindow currently returns.
 */
package com;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import unnamed.TabWindow;

/**
 * Timer listener weakly bound to its owner; stops its timer once the owner is gone.
 */
class PollingListener implements ActionListener {
    final ResizableWindow component;
    private WeakReference ownerRef;
    long lastTickMillis;

    private static final String logName = "".intern();

    public PollingListener(ResizableWindow resizablewindow, ResizableWindow ownerComponent) {
        component = resizablewindow;
        ownerRef = new WeakReference<ResizableWindow>(ownerComponent);
    }

    @Override
    public void actionPerformed(ActionEvent ev) {
        try {
            int mode = TerminalWidget.getMode();
            ResizableWindow owner = (ResizableWindow) ownerRef.get();
            Object source = owner;

            if (mode != 0) {
                if (owner != null) {
                    ResizableWindow.getSizer(owner).update();
                    ResizableWindow.setPending(owner, false);

                    // getAndSet(false) reads and clears the request in one atomic step, so a
                    // request made between ticks is applied once and not lost.
                    if (ResizableWindow.getResizeRequested(owner).getAndSet(false)) {
                        Window win = SwingUtilities.windowForComponent(component);

                        if (win instanceof TabWindow) {
                            TabWindow c = (TabWindow) win;
                            TerminalWidget expected = component.host;
                            Object[] args = StringDecoder.args();
                            Method method = StringDecoder.getMethod(179934491990092343L);
                            TerminalWidget current;

                            try {
                                current = (TerminalWidget) method.invoke(c, args);
                            }

                            catch (InvocationTargetException e) {
                                // Unwrapping lets the reflected method's own exception propagate
                                // instead of the reflection wrapper.
                                throw e.getTargetException();
                            }

                            boolean activeNow = expected.equals(current);

                            if (activeNow) {
                                try {
                                    ResizableWindow.applyResize(owner);
                                }

                                catch (Exception e) {
                                    // Resize failures are printed and logged but not rethrown, so
                                    // one failed resize does not stop later ticks.
                                    e.printStackTrace();

                                    ResizableWindow.logger().error(logName, e);
                                }
                            }
                        }
                    }

                    lastTickMillis = System.currentTimeMillis();
                    return;
                }

                source = ev.getSource();
            }

            Timer t = (Timer) source;

            // Detaching and stopping the timer once the owner is gone ends the polling; nothing
            // else in this class stops it.
            t.removeActionListener(this);
            t.stop();
        }

        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
