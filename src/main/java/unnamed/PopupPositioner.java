package unnamed;

import java.awt.event.ComponentAdapter;

/** Listens to a window that a dragged tab opened in; what it does is not in the sources. */
class PopupPositioner extends ComponentAdapter {
    final TabHeaderMouseListener handler;
    final MenuItemPanel panel;
    final TabWindow window;

    PopupPositioner(TabHeaderMouseListener handler, MenuItemPanel panel, TabWindow window) {
        this.handler = handler;
        this.panel = panel;
        this.window = window;
    }
}
