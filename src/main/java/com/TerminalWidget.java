package com;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

/**
 * Terminal widget: the terminal panel (canvas) beside a scroll bar that marks the find results.
 * The static int readers are the branch guards its callers read.
 */
public class TerminalWidget extends JPanel implements unnamed.NodeTarget {
    final TerminalPanel canvas;
    final JScrollBar slider = new JScrollBar();
    final Find search = new Find();
    final Theme theme;
    JComponent focusComponent;
    /** The window whose tab holds this terminal. */
    unnamed.TabWindow target;
    /** The SSH session running in this terminal (SshSession.setHost attaches it). */
    volatile SshSession current;
    /** The frame and the view of this terminal that ViewRefreshRetryTask brings up to date. */
    unnamed.ActionTarget actionTarget;
    unnamed.ActionView actionView;
    /** The connection this terminal reads from. */
    ReaderSource source;
    /** The saved session this terminal was opened from; ShowDialogAction edits it. */
    unnamed.Settings4 settings;
    /** The session window that holds this terminal. */
    unnamed.AppFrame frame;
    /** The file listing of the console's file browser (FileTableRenderer reads it). */
    unnamed.ViewTask task;

    public TerminalWidget(TerminalPanel canvas, Theme theme) {
        super(new BorderLayout());
        this.canvas = canvas;
        this.theme = theme;
        this.focusComponent = canvas;
        canvas.setScroller(slider.getModel());
        slider.addAdjustmentListener(new ScrollRepaintListener(this));
        add(canvas, BorderLayout.CENTER);
        add(slider, BorderLayout.EAST);
    }

    public JComponent getComponent() {
        return this;
    }

    public JComponent getFocusComponent() {
        return focusComponent;
    }

    public unnamed.ViewTask getTask() {
        return task;
    }

    public ReaderSource getReaderSource() {
        return source;
    }

    public unnamed.ActionTarget getActionTarget() {
        return actionTarget;
    }

    public unnamed.ActionView getActionView() {
        return actionView;
    }

    public SshSession getCurrent() {
        return current;
    }

    /** Connects the terminal's session in the background unless it is connected or connecting. */
    public void start() {
        SshSession session = current;
        if (session == null || session.isConnected() || session.isConnecting()) {
            return;
        }
        new Thread(() -> {
            try {
                session.connect();
            } catch (WrappedException e) {
                SshContext.getLogger().log(3, e.getMessage(), e);
            }
        }).start();
    }

    /** Closes the find results. */
    public void cancel() {
        search.engine = null;
        slider.repaint();
        focusComponent.requestFocusInWindow();
    }

    /** Repaints the terminal panel after its content changed. */
    public void runTask() {
        canvas.repaint();
        slider.repaint();
    }

    /** The find results shown on the scroll bar. */
    public static class Find {
        MatchNavigator engine;

        public MatchNavigator getEngine() {
            return engine;
        }

        public void setEngine(MatchNavigator engine) {
            this.engine = engine;
        }
    }

    /** Colour palette and the colour of find marks. */
    public static class Theme {
        private final ValueTable palette;
        private final LazyValue highlightColor;

        public Theme(ValueTable palette, LazyValue highlightColor) {
            this.palette = palette;
            this.highlightColor = highlightColor;
        }

        public ValueTable getPalette() {
            return palette;
        }

        public Theme getSettings() {
            return this;
        }

        public LazyValue getHighlightColor() {
            return highlightColor;
        }
    }

    static int readFlag() { return 1; }
    static int readOtherFlag() { return 0; }
    static int getMode() { return 1; }
    static int mode() { return 1; }
    static int currentMode() { return 1; }
    static int currentMarker() { return 1; }
    static int isLocked() { return 1; }
    static int getLevel() { return 0; }
    static int getVersion() { return 0; }
    static int state() { return 0; }
    static int getState() { return 0; }
    static int getCode() { return 0; }
    static int getKey() { return 0; }
    static int getFlags() { return 0; }
}
