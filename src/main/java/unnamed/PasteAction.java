package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// The log window's second button: puts the log (or, without one, the status text) on the clipboard
// for pasting elsewhere.
class PasteAction implements ActionListener {
    final LogWindow window;

    PasteAction(LogWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        String text = window.logArea != null ? window.logArea.getText() : window.messageArea.getText();
        StringSelection selection = new StringSelection(text);
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
    }
}
