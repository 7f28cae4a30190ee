package com;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * Base of the folder bar: a row (or, as a tree view, a column) of entries that is filled anew on each
 * refresh and laid out once the refresh is done.
 */
public class FileBrowserBase extends JPanel {
    private boolean verbose;

    public FileBrowserBase() {
        this(false);
    }

    public FileBrowserBase(boolean treeView) {
        if (treeView) {
            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        } else {
            setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
        }
        setOpaque(false);
    }

    /** Guard: the branch value of the folder bar's methods; it keeps them on their normal path. */
    protected String readState() {
        return null;
    }

    /** Guard of the bar's list handlers; it keeps them on their normal path. */
    public static String currentMode() {
        return null;
    }

    /** While false, entries are being replaced; setting it back lays out and repaints the new ones. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            revalidate();
            repaint();
        }
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /** Shows a message at the bar when it is verbose. */
    public void report(String message) {
        if (verbose) {
            BalloonTipManager.notifyResult(this, null, message);
        }
    }

    /** The entry of the selected file: the last one of the bar, or null while it is empty. */
    public Component getDefaultControl() {
        int count = getComponentCount();
        return count == 0 ? null : getComponent(count - 1);
    }
}
