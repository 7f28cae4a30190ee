package com;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Panel around a view whose window follows its size: a resize of the panel is applied to the window once the
 * window shows it (WindowWatcher); the focus goes on to the view, and the panel's popup closes when it moves.
 */
public class ResizableWindow extends JPanel {
    private static final Logger LOG = LoggerFactory.getLogger(ResizableWindow.class);

    /** The host whose window applies the panel's resizes. */
    TerminalWidget host;
    long focusTime;
    boolean focusPending;
    private final Component view;
    private final Runnable target;
    private final Sizer sizer = new Sizer();
    private final PopupHolder popup = new PopupHolder();
    private final AtomicBoolean resizeRequested = new AtomicBoolean();
    private boolean pending;
    private Component focusOwner;
    /** The slider whose value the panel keeps (ValueChangeListener), set when the value changed. */
    private JSlider slider;
    int value;
    boolean changed;
    /** The view the detail panel follows; the detail panel is laid out again when the value changes. */
    private Component linkedView;
    JPanel detailPanel;
    /** The session the panel shows, the last one handed on, and where SessionUpdater hands it on to. */
    private Credentials session;
    Credentials lastSession;
    private SessionTarget sessionTarget;
    private boolean busy;
    private final SessionTimer sessionTimer = new SessionTimer();

    /** Takes a session handed on by the panel, with who caused the change. */
    interface SessionTarget {
        void apply(Credentials session, UserRole cause);
    }

    /** When the session was last handed on. */
    static final class SessionTimer {
        long startedAt;

        void reset() {
            startedAt = System.currentTimeMillis();
        }
    }

    Credentials getSession() {
        return session;
    }

    static SessionTarget pendingOf(ResizableWindow w) {
        return w.sessionTarget;
    }

    static boolean isBusy(ResizableWindow w) {
        return w.busy;
    }

    static void setBusy(ResizableWindow w, boolean busy) {
        w.busy = busy;
    }

    static SessionTimer sessionTimerOf(ResizableWindow w) {
        return w.sessionTimer;
    }

    /** Recomputes the panel's layout before its window is resized. */
    final class Sizer {
        void update() {
            revalidate();
        }
    }

    /** The popup shown for the panel, if any. */
    static final class PopupHolder {
        JPopupMenu menu;

        void dismiss() {
            if (menu != null) {
                menu.setVisible(false);
            }
        }
    }

    /** A panel showing the view; its action runs the target (none when null). */
    public ResizableWindow(Component view, Runnable target) {
        super(new BorderLayout());
        this.view = view;
        this.target = target;
        add(view, BorderLayout.CENTER);
        addComponentListener(new ResizableWindowListener(this));
        addFocusListener(new PanelFocusListener(this));
    }

    Component getFocusTarget() {
        return view;
    }

    /** The panel's action. */
    void runAction() {
        target.run();
    }

    void performAction() {
        runAction();
    }

    static Runnable getTarget(ResizableWindow w) {
        return w.target;
    }

    static ResizableWindow getHelper(ResizableWindow w) {
        return w;
    }

    static PopupHolder getPopup(ResizableWindow w) {
        return w.popup;
    }

    static Sizer getSizer(ResizableWindow w) {
        return w.sizer;
    }

    static AtomicBoolean getResizeRequested(ResizableWindow w) {
        return w.resizeRequested;
    }

    static void setPending(ResizableWindow w, boolean pending) {
        w.pending = pending;
    }

    static Logger logger() {
        return LOG;
    }

    static void setFocusOwner(ResizableWindow w, Component c) {
        w.focusOwner = c;
        if (c != null && c != w) {
            c.requestFocusInWindow();
        }
    }

    /** The focus left the component; it is given back on the next focus gain when {@code restore} is set. */
    static void handleFocusLost(ResizableWindow w, Component c, boolean restore) {
        w.focusOwner = restore ? c : null;
        w.focusPending = restore;
    }

    /** A resize of the panel: the window follows once it shows the panel. */
    static void handleResize(ResizableWindow w) {
        w.resizeRequested.set(true);
        if (!w.pending) {
            w.pending = true;
            SwingUtilities.invokeLater(new WindowWatcher(w));
        }
    }

    /** Fits the panel's window to its contents. */
    static void applyResize(ResizableWindow w) {
        Window window = SwingUtilities.windowForComponent(w);
        if (window != null) {
            window.pack();
        }
    }

    /** Shows the slider; its changes are kept as the panel's value. */
    void setSlider(JSlider slider) {
        this.slider = slider;
        slider.addChangeListener(new ValueChangeListener(this));
    }

    /** Links the detail panel to the view it follows. */
    void setDetail(Component view, JPanel panel) {
        linkedView = view;
        detailPanel = panel;
    }

    static JSlider sliderOf(ResizableWindow w) {
        return w.slider;
    }

    static Component linkedViewOf(ResizableWindow w) {
        return w.linkedView;
    }

    /** Lays the detail panel out again for the new value. */
    void relayout() {
        detailPanel.revalidate();
    }

    /** Closes the panel's popup; the view gets the focus back when {@code refocus} is set. */
    void dismiss(boolean refocus) {
        popup.dismiss();
        if (refocus) {
            view.requestFocusInWindow();
        }
    }

    /** The component the panel's popup was shown for, while one is shown. */
    static Component getAnchor(ResizableWindow w) {
        JPopupMenu menu = w.popup.menu;
        return menu != null && menu.isVisible() ? menu.getInvoker() : null;
    }
}
