package unnamed;

// Guard holder read by ValueComparator: null sends it down its plain path.
class MotifOwner {

    static int[] guards() {
        return null;
    }
}
