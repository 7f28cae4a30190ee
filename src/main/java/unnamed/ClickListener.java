package unnamed;

import java.awt.event.MouseAdapter;

/** The mouse listener of a tab header's button area (Panel3); what it does is not in the sources. */
class ClickListener extends MouseAdapter {
    final MenuItemPanel panel;
    final Host2 host;
    final ChildNode node;

    ClickListener(MenuItemPanel panel, Host2 host, ChildNode node) {
        this.panel = panel;
        this.host = host;
        this.node = node;
    }
}
