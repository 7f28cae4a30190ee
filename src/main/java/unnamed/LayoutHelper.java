package unnamed;

// Layout state of the autocomplete popup; also the guard that BoundsLayout reads.
public class LayoutHelper {

    private static final String[] FLAGS = new String[0];

    // BoundsLayout places its panels only when this is non-null.
    static String[] getFlags() {
        return FLAGS;
    }
}
