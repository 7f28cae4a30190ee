package unnamed;

import javax.swing.JTextField;

/** Stand-in: how the settings page decorates its text fields is not in the sources; they stay as they are. */
public final class SwingUtil {
    private SwingUtil() {
    }

    public static void decorate(JTextField field) {
    }
}
