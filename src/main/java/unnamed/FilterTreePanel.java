package unnamed;

// Owner of the filter tree listeners; its fields are reached only through StringDecoder keys.
class FilterTreePanel {

    // Guard read by TreeSync and the listeners: null sends them down their plain path.
    static int[] getTokens() {
        return null;
    }
}
