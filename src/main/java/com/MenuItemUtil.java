/*
 * Static helpers for laying out menu items. One measures the icon column width, the other gives an
 * item's accelerator text. The width can come from the item alone or from every item in the same
 * popup, so the icons line up.
 */
package com;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public final class MenuItemUtil implements SwingConstants {
    /**
     * Width reserved for check and radio items that have no icon of their own.
     */
    private static final long CHECK_ICON_WIDTH;

    static {
        CHECK_ICON_WIDTH = 0xfdd3ae827e6c418aL ^ 0x42d31af07e6c419aL;
    }

    public static int iconGutterWidth(JMenuItem item, boolean checkSiblings) {
        int[] flags = MenuFlags.flags();
        boolean inPopup = checkSiblings;

        // The popup-wide measure is used only when flags are present and the item's parent really
        // is a JPopupMenu.
        if(flags != null)
            if(inPopup)
                inPopup = item.getParent() instanceof JPopupMenu;

        if(inPopup) {
            int result = 0;
            JPopupMenu popup = (JPopupMenu) item.getParent();
            int count = 0;

            // The result is the widest icon among the popup's items, starting at 0. An empty popup
            // therefore yields 0.
            while(count < popup.getComponentCount()) {

                Component c = popup.getComponent(count);
                // A null flags array stops the scan at the first component.
                if(flags == null)
                    break;

                // Non-menu children such as separators do not affect the width.
                if(c instanceof JMenuItem) {
                    JMenuItem menuItem = (JMenuItem) c;
                    if(menuItem.getIcon() != null)
                        result = Math.max(result, menuItem.getIcon().getIconWidth());
                    else if(c instanceof JCheckBoxMenuItem || c instanceof JRadioButtonMenuItem)
                        result = Math.max(result, (int) CHECK_ICON_WIDTH);
                }
                count++;
            }

            return result;
        }

        // Single-item measure: the item's own icon width, or 0 when it has no icon.
        Icon i = item.getIcon();
        if(flags != null)
            if(i == null)
                return 0;

        return i.getIconWidth();
    }

    public static String acceleratorText(JMenuItem i) {
        int[] flags = MenuFlags.flags();
        KeyStroke ks = i.getAccelerator();
        // An item with no accelerator gives null, not empty text.
        if(flags != null)
            if(ks == null)
                return null;

        return WindowUtils.keyStrokeText(ks);
    }
}
