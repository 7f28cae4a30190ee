package unnamed;

// Guard holder read by ImageTileCache: null sends it down its plain path.
class Labels {

    static String[] current() {
        return null;
    }
}
