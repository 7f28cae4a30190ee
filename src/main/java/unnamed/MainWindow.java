package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.WindowConstants;

/** The main window: its workspace shows the session manager. */
public class MainWindow extends JFrame {

    private final JScrollPane workspace = new JScrollPane();

    MainWindow() {
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        getContentPane().add(workspace, BorderLayout.CENTER);
        setPreferredSize(new Dimension(900, 600));
        pack();
        setLocationRelativeTo(null);
    }

    public static MainWindow getInstance() {
        return Application.getInstance().getMainFrame();
    }

    /** The workspace; its view is the session manager. */
    public JViewport getWorkspace() {
        return workspace.getViewport();
    }
}
