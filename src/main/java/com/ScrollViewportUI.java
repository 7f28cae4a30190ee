/*
 * Viewport UI delegate that also sets the viewport's scroll mode and window configuration on
 * install. Its static int flag decides whether installUI also calls BasePanel.setFlags.
 */
package com;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicViewportUI;

public class ScrollViewportUI extends BasicViewportUI {

    private static int flags;

    /**
     * Returns a new delegate for each component, as Swing's UIManager expects of createUI.
     */
    public static ComponentUI createUI(JComponent c) {
        return new ScrollViewportUI();
    }

    @Override
    public void installUI(JComponent c) {

        // The check is read before the superclass installs defaults, and that value decides the
        // BasePanel call below.
        int check = checkFlags();
        super.installUI(c);
        int state = check;
        ((JViewport) c).setScrollMode(ComponentKeys.scrollMode());
        WindowUtils.configure(c);
        if(state == 0)
            BasePanel.setFlags(new String[2]);
    }

    public static void setFlags(int value) {

        flags = value;
    }

    public static int getFlags() {

        return flags;
    }

    /**
     * Returns 69 while the flag is 0 and returns 0 for any other value.
     */
    public static int checkFlags() {
        if(getFlags() == 0)
            return 69;
        return 0;
    }

    static {
        // At class load the flag is 0, so checkFlags returns 69 and setFlags(56) is skipped.
        // installUI then sees 69 and skips BasePanel.setFlags until setFlags stores a nonzero
        // value.
        if(checkFlags() == 0)
            setFlags(56);
    }
}
