package unnamed;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

// Application-wide key hook: a key pressed in the showing popup outside its text fields (which have
// their own key listeners), such as in its list or table, goes to the popup's key handler.
class KeyHookListener implements AWTEventListener {
    final FilteredListDialog dialog;

    KeyHookListener(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void eventDispatched(AWTEvent event) {
        if (event.getID() != KeyEvent.KEY_PRESSED || !dialog.isVisible()) {
            return;
        }
        Object source = event.getSource();
        if (source instanceof JTextComponent || !(source instanceof Component)
                || SwingUtilities.getWindowAncestor((Component) source) != dialog && source != dialog) {
            return;
        }
        dialog.handleKey((KeyEvent) event);
    }
}
