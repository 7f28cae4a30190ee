package unnamed;

import javax.swing.SwingUtilities;

/** Starts the program: runs the start-up routine, then opens the main window. */
public final class Main {

    private Main() {
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> Application.getInstance().getMainFrame().setVisible(true));
    }
}
