package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The details panel's copy button: puts the shown description on the clipboard. */
class CopyListener implements ActionListener {
    final DetailsPanel panel;

    CopyListener(DetailsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        StringSelection text = new StringSelection(panel.descriptionArea.getText());
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(text, text);
    }
}
