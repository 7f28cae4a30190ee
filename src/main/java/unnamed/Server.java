package unnamed;

/** The server the details panel reports on (MainWindow.getServer): whether it is online and reachable. */
class Server {
    boolean online;
    boolean reachable;

    boolean isOnline() {
        return online;
    }

    boolean isReachable() {
        return reachable;
    }
}
