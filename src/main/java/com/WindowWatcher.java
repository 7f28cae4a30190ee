/*
 * Runnable that reapplies a ResizableWindow's resize. With a nonzero TerminalWidget mode it needs
 * the owner showing, updates its sizer, clears the pending flag, and continues only if a resize
 * request was set. It then needs the enclosing window to be a DialogWindow, or a TabWindow whose
 * reflectively obtained TerminalWidget equals the owner's host. Failures in applyResize are
 * printed and logged, and each run that reaches the end records lastRunTime.
 */
package com;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

import unnamed.DialogWindow;
import unnamed.TabWindow;

class WindowWatcher implements Runnable {

    final ResizableWindow owner;
    /**
     * Tag passed to the logger together with any exception from applyResize.
     */
    private static final String logTag;

    static {
        char[] c = "".toCharArray();
        int i = 0;
        // the first character is decoded before the length is checked
        do {
            int n;
            switch (i % 7) {
                case 0: n = 65; break;
                case 1: n = 15; break;
                case 2: n = 103; break;
                case 3: n = 33; break;
                case 4: n = 62; break;
                case 5: n = 98; break;
                default: n = 46; break;
            }
            // Each character is XORed with a key that cycles through seven values by position.
            c[i] = (char) (c[i] ^ (23 ^ n));
            i++;
        } while (i < c.length);
        logTag = new String(c).intern();
    }
    /**
     * Set to the current time in milliseconds at the end of each run that is not cut short.
     */
    long lastRunTime;

    WindowWatcher(ResizableWindow dialog) {
        this.owner = dialog;
    }

    @Override
    public void run() {
        try {
            // a zero mode takes the short path without the pending-request check
            int mode = TerminalWidget.getMode();
            // With a nonzero mode, a null owner ends the run before isShowing is called.
            if (mode != 0 && owner == null) {
                return;
            }
            boolean showing = owner.isShowing();
            if (mode != 0) {
                if (!showing) {
                    return;
                }
                ResizableWindow.getSizer(owner).update();
                ResizableWindow.setPending(owner, false);
                // getAndSet(false) uses up the request, so a second run without a new request
                // skips the resize.
                showing = ResizableWindow.getResizeRequested(owner).getAndSet(false);
            }
            if (showing) {
                Window window = SwingUtilities.windowForComponent(this.owner);
                // In mode 0 a TabWindow qualifies without the host comparison.
                boolean manual = window instanceof TabWindow;
                if (mode != 0) {
                    boolean matched = false;
                    if (manual) {
                        TabWindow event = (TabWindow) window;
                        TerminalWidget expected = this.owner.host;
                        Object[] args = StringDecoder.noArgs();
                        // The method is looked up by key through StringDecoder and invoked on the
                        // TabWindow with no arguments.
                        Method method = StringDecoder.method(179934491990092343L);
                        TerminalWidget actual;
                        try {
                            actual = (TerminalWidget) method.invoke(event, args);
                        } catch (InvocationTargetException e) {
                            // Unwraps the cause so the outer catch rethrows the real exception
                            // rather than the reflection wrapper.
                            throw e.getTargetException();
                        }
                        if (expected.equals(actual)) {
                            matched = true;
                        }
                    }
                    if (window instanceof DialogWindow) {
                        // A DialogWindow matches whatever its host.
                        matched = true;
                    }
                    manual = matched;
                }
                if (manual) {
                    System.currentTimeMillis();
                    try {
                        ResizableWindow.applyResize(owner);
                    } catch (Exception s) {
                        s.printStackTrace();
                        ResizableWindow.logger().error(logTag, s);
                    }
                }
            }
            lastRunTime = System.currentTimeMillis();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
