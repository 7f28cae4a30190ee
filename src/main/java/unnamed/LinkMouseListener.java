package unnamed;

import java.awt.event.MouseAdapter;

/**
 * Mouse listener of the details panel's title and status labels, which show a hand cursor like a link. The address
 * the link opens is not in the sources (the panel's texts are hidden), so a click is left to this hook.
 */
class LinkMouseListener extends MouseAdapter {
    final DetailsPanel panel;

    LinkMouseListener(DetailsPanel panel) {
        this.panel = panel;
    }
}
