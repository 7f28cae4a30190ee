package unnamed;

import java.awt.Font;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import com.ErrorReporter;
import com.StringResources;

/** Starts the program: runs the start-up routine, then opens the main window. */
public final class Main {

    /** The font of the monitor's record cells (DataTableCellRenderer). */
    static final Font font = UIManager.getFont("Label.font");

    private Main() {
    }

    static String formatTime(long time) {
        return DateFormat.getTimeInstance().format(new Date(time));
    }

    static String formatNumber(long value) {
        return NumberFormat.getIntegerInstance().format(value);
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
