package unnamed;

import java.awt.event.MouseAdapter;

/** The mouse listener of a tab header's button area (HeaderButtonPanel); what it does is not in the sources. */
class ClickListener extends MouseAdapter {
    final MenuItemPanel panel;
    final TabContainer host;
    final ChildNode node;

    ClickListener(MenuItemPanel panel, TabContainer host, ChildNode node) {
        this.panel = panel;
        this.host = host;
        this.node = node;
    }
}
