package unnamed;

import java.awt.event.MouseAdapter;

/** The mouse listener of a tab header's badge button; what it does is not in the sources. */
class PressHandler extends MouseAdapter {
    final MenuItemPanel panel;
    final ChildNode node;
    final TabContainer host;

    PressHandler(MenuItemPanel panel, ChildNode node, TabContainer host) {
        this.panel = panel;
        this.node = node;
        this.host = host;
    }
}
