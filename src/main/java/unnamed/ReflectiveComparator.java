package unnamed;

import java.lang.reflect.Field;
import java.util.Comparator;

/** Orders the rows of a SortedTable by the value of the row field named after the column. */
class ReflectiveComparator implements Comparator {
    final SortedTable table;
    final String fieldName;

    ReflectiveComparator(SortedTable table, String fieldName) {
        this.table = table;
        this.fieldName = fieldName;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Comparable) valueOf(first)).compareTo(valueOf(second));
    }

    private Object valueOf(Object row) {
        try {
            Field field = row.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
