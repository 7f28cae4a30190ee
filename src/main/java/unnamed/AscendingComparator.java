package unnamed;

import java.util.Comparator;

// Orders the popup's Items by their primary, then secondary sort value, lowest first.
class AscendingComparator implements Comparator {
    final FilteredListDialog dialog;

    AscendingComparator(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int compare(Object a, Object b) {
        Item x = (Item) a;
        Item y = (Item) b;
        int c = Double.compare(x.getPrimarySortValue(), y.getPrimarySortValue());
        return c != 0 ? c : Double.compare(x.getSecondarySortValue(), y.getSecondarySortValue());
    }
}
