package unnamed;

import java.awt.event.MouseMotionAdapter;

/** The mouse-motion listener of a tab header; what it does with the motion is not in the sources. */
class MotionHandler extends MouseMotionAdapter {
    final MenuItemPanel panel;
    final Host2 host;

    MotionHandler(MenuItemPanel panel, Host2 host) {
        this.panel = panel;
        this.host = host;
    }
}
