package unnamed;

// Owner of ScrollToBottom and ReflectiveActionListener8; its fields are reached only through StringDecoder keys.
class ScrollHost {

    // Guard read by ScrollToBottom: null keeps it on its plain path.
    static String getMarker() {
        return null;
    }
}
