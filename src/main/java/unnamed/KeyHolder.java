package unnamed;

// Guard holder read by CaseInsensitiveMap and ColoredProgressBar: null sends them down their plain path.
class KeyHolder {

    static String getKey() {
        return null;
    }

    static int[] getKeys() {
        return null;
    }
}
