package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

// Escape in the owner's text field drops the selection and closes the popup; without a confirm
// button, Enter closes it too and keeps the text as typed.
class EscapeKeyHandler extends KeyAdapter {
    final FilteredListDialog dialog;
    final boolean withoutConfirmButton;

    EscapeKeyHandler(FilteredListDialog dialog, boolean withoutConfirmButton) {
        this.dialog = dialog;
        this.withoutConfirmButton = withoutConfirmButton;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        if (code == KeyEvent.VK_ESCAPE) {
            dialog.cancelSelection();
        } else if (code != KeyEvent.VK_ENTER || !withoutConfirmButton) {
            return;
        }
        if (dialog.isVisible()) {
            dialog.closePopup();
            e.consume();
        }
    }
}
