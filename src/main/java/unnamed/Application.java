package unnamed;

/**
 * The running program: its main window, the session frames that are open and the document
 * manager that keeps the sessions they save.
 */
public final class Application {

    private static Application instance;

    private final MainWindow mainFrame;
    private final FrameRegistry frameRegistry = new FrameRegistry();
    private final DocumentManager documentManager = new DocumentManager();

    private Application() {
        mainFrame = new MainWindow();
    }

    public static synchronized Application getInstance() {
        if (instance == null) {
            instance = new Application();
        }
        return instance;
    }

    public MainWindow getMainFrame() {
        return mainFrame;
    }

    public FrameRegistry getFrameRegistry() {
        return frameRegistry;
    }

    public DocumentManager getDocumentManager() {
        return documentManager;
    }

    /** False: a session frame comes to the front once when it opens. */
    public static boolean isAlwaysOnTopDisabled() {
        return false;
    }
}
