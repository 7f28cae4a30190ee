package unnamed;

import java.awt.event.MouseMotionAdapter;

/** The mouse-motion listener of a tab header's button area (HeaderButtonPanel); what it does is not in the sources. */
class MoveListener extends MouseMotionAdapter {
    final MenuItemPanel panel;

    MoveListener(MenuItemPanel panel) {
        this.panel = panel;
    }
}
