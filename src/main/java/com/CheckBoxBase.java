package com;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;

/** The check box that the tri-state check box, its cell renderer and its icon build on. */
public class CheckBoxBase extends JCheckBox {

    public CheckBoxBase() {
    }

    public CheckBoxBase(Icon icon) {
        super(icon);
    }

    public CheckBoxBase(Icon icon, boolean selected) {
        super(icon, selected);
    }

    public CheckBoxBase(String text) {
        super(text);
    }

    public CheckBoxBase(Action action) {
        super(action);
    }

    public CheckBoxBase(String text, boolean selected) {
        super(text, selected);
    }

    public CheckBoxBase(String text, Icon icon) {
        super(text, icon);
    }

    public CheckBoxBase(String text, Icon icon, boolean selected) {
        super(text, icon, selected);
    }

    private boolean decorated = true;
    private int iconAlignment;
    private int iconWidth;
    private int iconHeight;

    /** Whether the box paints its decoration (rollover and focus marks) around the check icon. */
    public boolean isDecorated() {
        return decorated;
    }

    public void setDecorated(boolean decorated) {
        this.decorated = decorated;
        setRolloverEnabled(decorated);
        setFocusPainted(decorated);
    }

    public int getIconAlignment() {
        return iconAlignment;
    }

    /** Where the check icon sits in the box (a SwingConstants alignment). */
    public void setIconAlignment(int iconAlignment) {
        this.iconAlignment = iconAlignment;
        repaint();
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        revalidate();
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
        revalidate();
    }

    /** The UI as the tri-state look, or null under another look. */
    public TriStateCheckBoxBaseUI getCustomUI() {
        return ui instanceof TriStateCheckBoxBaseUI ? (TriStateCheckBoxBaseUI) ui : null;
    }

    /** The gap between the box's edge and the mark painted in it. */
    public int getInset() {
        return 0;
    }

    /** Guard holder: false, so the check icon steps towards its target state. */
    public static boolean isSuspended() {
        return false;
    }

    /** Guard holder: true, so the check icon paints and ends its steps at their real bounds. */
    public static boolean isReady() {
        return true;
    }

    /** Guard holder: false, so a pending override is folded into the baseline. */
    public static boolean keepsBaseline() {
        return false;
    }
}
