package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.WindowConstants;

import com.ErrorReporter;

/** The main window: its workspace shows the session manager. */
public class MainWindow extends JFrame {

    private final JScrollPane workspace = new JScrollPane();
    // what the details panel reports on: no account is signed in and no action panel is shown
    private ActionPanel actionPanel;
    private Account account;
    private final Server server = new Server();
    private final Client client = new Client();

    MainWindow() {
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        getContentPane().add(workspace, BorderLayout.CENTER);
        setPreferredSize(new Dimension(900, 600));
        try {
            workspace.setViewportView(new FileManagerPanel());
        } catch (LinkageError e) {
            // the session manager's class can't load (its packed table is empty): the window still opens
            ErrorReporter.report(this, e);
        }
        pack();
        setLocationRelativeTo(null);
    }

    /** Guard: none set. */
    public static String[] getFlags() {
        return null;
    }

    /** Whether the window was closed for good. */
    public boolean isDone() {
        return !isDisplayable();
    }

    public static MainWindow getInstance() {
        return Application.getInstance().getMainFrame();
    }

    ActionPanel getActionPanel() {
        return actionPanel;
    }

    Account getAccount() {
        return account;
    }

    Server getServer() {
        return server;
    }

    Client getClient() {
        return client;
    }

    /** The view that lists the sessions: the workspace that shows the session manager. */
    public JScrollPane getFileList() {
        return workspace;
    }

    /** The workspace; its view is the session manager. */
    public JViewport getWorkspace() {
        return workspace.getViewport();
    }
}
