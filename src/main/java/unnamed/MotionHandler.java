package unnamed;

import java.awt.event.MouseMotionAdapter;

/** The mouse-motion listener of a tab header; what it does with the motion is not in the sources. */
class MotionHandler extends MouseMotionAdapter {
    final MenuItemPanel panel;
    final TabContainer host;

    MotionHandler(MenuItemPanel panel, TabContainer host) {
        this.panel = panel;
        this.host = host;
    }
}
