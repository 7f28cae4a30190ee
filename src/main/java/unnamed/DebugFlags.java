package unnamed;

/** Guard holder: the value sends KeepAliveThread down its real path (the session is kept alive). */
final class DebugFlags {
    private DebugFlags() {
    }

    static boolean isKeepAliveEnabled() {
        return true;
    }
}
