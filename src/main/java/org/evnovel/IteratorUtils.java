package org.evnovel;

import java.util.Iterator;

import org.calnodor.ObjectFilter;

/** Filtered views of iterables and iterators. */
public final class IteratorUtils {

    private IteratorUtils() {
    }

    /** The elements of the iterable that are instances of the type. */
    public static Iterable ofType(Iterable source, Class type) {
        return new FilteredIterable(source, type);
    }

    static Iterator filterByClass(Iterator source, Class type) {
        return filter(source, new ClassPredicate(type));
    }

    /** The elements of the iterator that the filter accepts. */
    static Iterator filter(Iterator source, ObjectFilter filter) {
        return new LookaheadIterator(() -> {
            while (source.hasNext()) {
                Object element = source.next();
                if (filter.accepts(element)) {
                    return element;
                }
            }
            return null;
        });
    }
}
