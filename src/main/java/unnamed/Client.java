package unnamed;

/** The client side of the main window (MainWindow.getClient): whether it runs offline. */
class Client {
    boolean offline;

    boolean isOffline() {
        return offline;
    }
}
