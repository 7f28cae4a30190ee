package unnamed;

import java.util.Comparator;

// Orders scored chains best first: the higher total, then the higher factor.
class RelationComparator implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        RelationScore first = ((ItemChain) a).score;
        RelationScore second = ((ItemChain) b).score;
        if (first.total != second.total) {
            return Integer.compare(second.total, first.total);
        }
        return Float.compare(second.factor, first.factor);
    }
}
