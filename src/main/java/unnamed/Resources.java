package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The packed texts of the details panel (DetailsPanel reads the action button's text here). The table and its index
 * are hidden like the panel's other texts: the table stays empty and decode has nothing to read.
 */
final class Resources {
    static final Map TEXTS = new HashMap();
    static int index;

    private Resources() {
    }

    static byte[] decode(String packed) {
        throw new IllegalStateException("the packed text table of the details panel is hidden");
    }
}
