package unnamed;

// Guard holder read by ImageTileCache: null sends it down its plain path.
class Labels {
    // The texts of the details panel's status button; their values are hidden like the panel's other texts.
    static String STATUS_DEFAULT;
    static String STATUS_ACTIVE;
    static String STATUS_ALTERNATE;

    static String[] current() {
        return null;
    }
}
