/*
 * While ClickTarget.getFlag is non-zero, a key release on an enabled target fires its primary
 * action if the primary shortcut matches, and otherwise its secondary action if the secondary
 * shortcut matches. When the flag is zero, the enabled state alone decides whether the secondary
 * action fires.
 */
package com;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ShortcutKeyListener extends KeyAdapter {
    final ClickTarget target;

    ShortcutKeyListener(ClickTarget p) {
        super();
        target = p;
    }

    @Override
    public void keyReleased(KeyEvent event) {
        int ct = ClickTarget.getFlag();
        boolean flag = target.isEnabled();
        if(ct != 0) {
            if(!flag) return;
            flag = SettingsHolder.primaryShortcut.matches(event);
        }
        if(ct != 0) {
            if(flag) {
                target.firePrimary();
                if(ct != 0) return;
            }
            flag = SettingsHolder.secondaryShortcut.matches(event);
        }
        if(flag) {
            target.fireSecondary();
        }
    }
}
