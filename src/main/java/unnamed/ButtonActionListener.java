/*
 * Handles a button action by asking the MenuItemPanel given at construction to close the ChildNode
 * captured then; the event's own contents are ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener implements ActionListener {

    final TabContainer panel;
    final ChildNode context;
    final MenuItemPanel window;

    ButtonActionListener(MenuItemPanel window, TabContainer panel, ChildNode node) {
        this.window = window;
        this.panel = panel;
        this.context = node;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.close(context);
    }
}
