package unnamed;

/** A change that the connection list tells its listeners about. */
public class AppEvent {
    public static final int CONNECTIONS_CHANGED = 1;

    final int type;

    public AppEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
