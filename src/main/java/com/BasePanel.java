package com;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Base panel of the application's panels: a JPanel with padding helpers.
 * It also holds the guard values that the panels' control flow checks; the guards are never set,
 * so every getter answers null and every setter leaves them as they are.
 */
public class BasePanel extends JPanel {
    public BasePanel() {
        this(new BorderLayout());
    }

    public BasePanel(LayoutManager layout) {
        super(layout);
    }

    public BasePanel(String name) {
        this();
        setName(name);
    }

    public void setPadding(Insets padding) {
        setBorder(BorderFactory.createEmptyBorder(padding.top, padding.left, padding.bottom, padding.right));
    }

    public void setBorderInsets(int top, int left, int bottom, int right) {
        setPadding(new Insets(top, left, bottom, right));
    }

    public void setMargins(int top, int left, int bottom, int right) {
        setPadding(new Insets(top, left, bottom, right));
    }

    public void installLayout(LayoutManager layout) {
        setLayout(layout);
    }

    // Guard values: all unset.
    public static String[] current() { return null; }
    public static String[] currentHooks() { return null; }
    public static String[] flowToken() { return null; }
    public static String[] flowState() { return null; }
    public static int[] guardState() { return null; }
    public static Guard[] guards() { return null; }
    public static String[] getActive() { return null; }
    public static String[] getAppState() { return null; }
    public static String[] getArgs() { return null; }
    public static String[] getCurrent() { return null; }
    public static String[] getCurrentPanel() { return null; }
    public static String[] getFlags() { return null; }
    public static String[] getGuard() { return null; }
    public static String[] getInstance() { return null; }
    public static String[] getPanel() { return null; }
    public static String[] getRoot() { return null; }
    public static String[] getState() { return null; }
    public static String[] getStatus() { return null; }
    public static String[] getStringTable() { return null; }
    public static String[] getTags() { return null; }

    // Guard setters: the guards stay unset.
    public static void applyState(String[] values) { }
    public static void handleArgs(String[] values) { }
    public static void initialize(String[] values) { }
    public static void process(String[] values) { }
    public static void registerNames(String[] values) { }
    public static void reportError(String[] values) { }
    public static void reportErrors(String[] values) { }
    public static void reset(String[] values) { }
    public static void setArgs(String[] values) { }
    public static void setFlags(String[] values) { }
    public static void setGuard(String[] values) { }
    public static void setGuardState(String[] values) { }
    public static void setMarker(String[] values) { }
    public static void setNames(String[] values) { }
    public static void setStringTable(String[] values) { }
    public static void setStrings(String[] values) { }
    public static void setTags(String[] values) { }
    public static void signal(String[] values) { }
    public static void validate(String[] values) { }
}
