package unnamed;

import javax.swing.JTree;

/**
 * Base of the session manager's tree views; its static readers are guard holders whose null keeps
 * their callers (OpenFileListener, MainLayout, DirectoryNavigateListener) on their working path.
 */
public class SessionTreeBase extends JTree {

    public static String getCurrentValue() {
        return null;
    }

    public static String probe() {
        return null;
    }

    public static String flowToken() {
        return null;
    }
}
