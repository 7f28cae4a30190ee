package unnamed;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/** Shows how far an import of dropped folders into the session manager has come. */
class ProgressDialog extends JDialog {
    final FileManagerPanel explorer;
    final JProgressBar bar = new JProgressBar();

    ProgressDialog(Window owner, FileManagerPanel explorer) {
        super(owner);
        this.explorer = explorer;
        bar.setStringPainted(true);
        add(bar);
        pack();
        setLocationRelativeTo(owner);
    }

    /** Sets the count of files done out of the total; safe to call from any thread. */
    void setProgress(int done, int total) {
        SwingUtilities.invokeLater(() -> {
            bar.setMaximum(total);
            bar.setValue(done);
        });
    }
}
