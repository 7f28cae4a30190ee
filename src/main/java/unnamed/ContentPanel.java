package unnamed;

import javax.swing.JPanel;

/**
 * The content pane of the program's dialogs. Its static table reader is a guard holder: null keeps
 * FontAwarePanel.setFont on its working path.
 */
public class ContentPanel extends JPanel {

    static String[] getStringTable() {
        return null;
    }
}
