package unnamed;

// Owner of PopupMenuListener2; its state is reached only through StringDecoder keys.
class OptionToggle {

    // Guard read by PopupMenuListener2: 0 sends it down its plain path.
    static int getMode() {
        return 0;
    }
}
