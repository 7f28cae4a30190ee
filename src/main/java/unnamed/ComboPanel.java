package unnamed;

// Owner of ComboSelectionListener; its fields are reached only through StringDecoder keys.
class ComboPanel {

    // Guard read by ComboSelectionListener: null keeps it on its plain path.
    static Object getState() {
        return null;
    }
}
