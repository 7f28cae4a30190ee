package unnamed;

import javax.swing.SwingUtilities;

import com.ErrorReporter;
import com.StringResources;

/** Starts the program: runs the start-up routine, then opens the main window. */
public final class Main {

    private Main() {
    }

    public static void main(String[] args) {
        try {
            StringResources.initialize();
        } catch (LinkageError e) {
            // a part of the start-up routine can't load (its packed table is empty): the window still opens
            ErrorReporter.report(Main.class, e);
        }
        SwingUtilities.invokeLater(() -> Application.getInstance().getMainFrame().setVisible(true));
    }
}
