package unnamed;

import java.util.Comparator;

// Orders the popup's Items by their primary, then secondary sort value, highest first.
class DescendingComparator implements Comparator {
    final FilteredListDialog dialog;

    DescendingComparator(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int compare(Object a, Object b) {
        return new AscendingComparator(dialog).compare(b, a);
    }
}
