package unnamed;

// Checks of the values read from the downloaded index.
class Checks {

    // An item's key names it in the maps and chains of the downloader: it must be a non-empty text.
    static void checkKey(String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("item without key");
        }
    }
}
