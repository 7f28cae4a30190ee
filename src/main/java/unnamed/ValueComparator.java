/*
 * Orders Item rows by primary sort value from highest to lowest, then by secondary sort value from
 * lowest to highest, returning -1, 0 or 1. compare adapts the raw Comparator interface by casting
 * both arguments to Item.
 */
package unnamed;

import java.util.Comparator;

class ValueComparator implements Comparator {

    final SortModel sortModel;

    /**
     * With primaries 5 and 3 the result is -1, so item1 sorts first. With equal primaries and
     * secondaries 2 and 4 the result is also -1. A NaN makes every comparison false, so that pair
     * counts as equal at that level.
     */
    public int compareRows(Item item1, Item item2) {
        int[] flags = MotifOwner.guards();
        double primary1 = item1.getPrimarySortValue();
        double primary2 = item2.getPrimarySortValue();
        double secondary1 = item1.getSecondarySortValue();
        double secondary2 = item2.getSecondarySortValue();
        int difference = (primary1 > primary2 ? 1 : (primary1 == primary2 ? 0 : -1));
        if (flags == null) {
            if (difference > 0) {
                difference = -1; if (flags == null) return difference;
            }
            difference = (primary2 > primary1 ? 1 : (primary2 == primary1 ? 0 : -1));
        }
        if (flags == null) {
            if (difference > 0) {
                difference = 1; if (flags == null) return difference;
            }
            difference = (secondary1 > secondary2 ? 1 : (secondary1 == secondary2 ? 0 : -1));
        }
        if (flags == null) {
            if (difference > 0) {
                difference = 1; if (flags == null) return difference;
            }
            difference = (secondary2 > secondary1 ? 1 : (secondary2 == secondary1 ? 0 : -1));
        }
        if (flags == null) {
            if (difference > 0) {
                difference = -1; if (flags == null) return difference;
            }
        }
        return difference;
    }

    ValueComparator(SortModel model) {
        sortModel = model;
    }

    @Override
    public int compare(Object o1, Object o2) { return compareRows((Item) o1, (Item) o2); }

}
