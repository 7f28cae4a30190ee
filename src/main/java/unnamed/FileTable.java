package unnamed;

import javax.swing.JTable;

/**
 * The table of a console's file browser, drawn by FileTableRenderer. Its static reader is a guard holder
 * whose null keeps the renderer on its working path.
 */
public class FileTable extends JTable {

    static String flowToken() {
        return null;
    }
}
