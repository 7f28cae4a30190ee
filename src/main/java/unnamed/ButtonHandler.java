package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// The button of the popup's footer closes the popup.
class ButtonHandler implements ActionListener {
    final FilteredListDialog dialog;

    ButtonHandler(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.closePopup();
    }
}
