package unnamed;

import java.util.Comparator;

/** Sorts a session's entries by their order. */
class OrderComparator implements Comparator<Entry> {

    @Override
    public int compare(Entry first, Entry second) {
        return Integer.compare(first.getOrder(), second.getOrder());
    }
}
