/*
 * Static helpers for copying, filtering, merging and converting collections, most of which build a
 * new ArrayList or LinkedHashMap so callers can change the result without touching the source.
 * Element copies go through ReflectUtil.cloneQuietly, and mapping or filtering is handed to
 * ValueFormatter2, ValueFilter and IndexedItemProvider callbacks. Many checks run only while
 * SwingHelper.getMode() returns null, so their early returns and skips depend on that shared mode.
 */
package com;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CollectionUtils {

    /**
     * While the mode is null, a null collection counts as empty; otherwise isEmpty is called
     * directly.
     */
    public static boolean isNullOrEmpty(Collection collection) {
        if(SwingHelper.getMode() == null) if (collection == null) return true;
        return collection.isEmpty();
    }

    /**
     * Returns the same list instance when it already fits, and copies only when it is longer; with
     * 5 elements and maxSize 3 the result is a new list holding indexes 0 to 2.
     */
    public static List head(List list, int maxSize) {
        if(SwingHelper.getMode() == null) if (list.size() <= maxSize) return list;
        return copyRange(list, 0, maxSize);
    }

    public static <T> ArrayList<T> copyRange(List<? extends T> list, int startIndex, int endIndex) {
        return new ArrayList<T>(list.subList(startIndex, endIndex));
    }

    /**
     * Clones each element in the half-open range startIndex to endIndex, with capacity sized
     * exactly to the range length.
     */
    public static <T extends Cloneable> ArrayList<T> cloneRange(List<T> list, int startIndex, int endIndex) {
        final ArrayList<T> result = new ArrayList<T>(endIndex - startIndex);
        for(int i = startIndex; i < endIndex; i++) {
            result.add((T) ReflectUtil.cloneQuietly(list.get(i)));
        }
        return result;
    }

    public static <T> ArrayList<T> asArrayList(T[] values) {
        final ArrayList<T> result = new ArrayList<T>(values.length);
        Collections.addAll(result, values);
        return result;
    }

    public static <T> ArrayList<T> toList(Iterator<T> iterator) {
        final ArrayList<T> result = new ArrayList<T>();
        while(iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }

    /**
     * Skips values the target already contains, so with a list target and values {a, a} only the
     * first a is added; returns true if any add changed the target.
     */
    public static <T> boolean addAllMissing(Collection<T> targetCollection, T[] values) {
        boolean result = false;
        for(T value : values) {
            if (targetCollection.contains(value)) continue;
            result |= targetCollection.add(value);
        }
        return result;
    }

    /**
     * Like addAllMissing but drops nulls; the contains check runs first, so a null is skipped
     * whether or not the target already holds one.
     */
    public static <T> boolean addAllNonNullMissing(Collection<T> targetCollection, T[] values) {
        boolean result = false;
        for(T value : values) {
            if (targetCollection.contains(value)) continue;
            if (value == null) continue;
            result |= targetCollection.add(value);
        }
        return result;
    }

    public static <T> boolean addAllMissingFrom(Collection<T> targetCollection, Collection<? extends T> values) {
        boolean result = false;
        for(T value : values) {
            if (targetCollection.contains(value)) continue;
            result |= targetCollection.add(value);
        }
        return result;
    }

    public static <T> boolean addAllNew(Collection<T> targetCollection, Collection<? extends T> values) {
        boolean result = false;
        for(T value : values) {
            if (targetCollection.contains(value)) continue;
            if (value == null) continue;
            result |= targetCollection.add(value);
        }
        return result;
    }

    /**
     * Removes one occurrence per array entry, since Collection.remove removes a single match;
     * returns true if anything was removed.
     */
    public static boolean removeAll(Collection<Object> targetCollection, Object[] values) {
        boolean result = false;
        for(Object value : values) {
            result |= targetCollection.remove(value);
        }
        return result;
    }

    public static <T> ArrayList<T> copyOf(Collection<T> collection) {
        if (collection == null) return null;
        return new ArrayList<T>(collection);
    }

    public static <K, V> LinkedHashMap<K, V> copyOf(Map<K, V> map) {
        if (map == null) return null;
        return new LinkedHashMap<K, V>(map);
    }

    public static <T extends Cloneable> ArrayList<T> cloneEach(Collection<T> source) {
        if (source == null) return null;
        final ArrayList<T> result = new ArrayList<T>(source.size());
        for(T element : source) {
            result.add((T) ReflectUtil.cloneQuietly(element));
        }
        return result;
    }

    public static <T> ArrayList<T> toArrayList(T[] source) {
        final ArrayList<T> result = new ArrayList<T>(source.length);
        Collections.addAll(result, source);
        return result;
    }

    /**
     * Nested collections are copied recursively into new ArrayLists, Cloneable elements are
     * cloned, and anything else is shared by reference; [[x], y] yields a new outer list holding a
     * new inner list.
     */
    public static <T> ArrayList<T> deepCopy(Collection<T> source) {
        if (source == null) return null;
        final ArrayList<T> result = new ArrayList<T>(source.size());
        for(T element : source) {
            if(SwingHelper.getMode() == null) if (element instanceof Collection) {
                result.add((T) deepCopy((Collection<T>) element));
            } else
                if(SwingHelper.getMode() == null) if (element instanceof Cloneable) {
                    result.add((T) ReflectUtil.cloneQuietly((Cloneable) element));
                } else {
                    result.add(element);
                }
        }
        return result;
    }

    public static <T> List<T> removeNulls(List<T> list) {
        if(SwingHelper.getMode() == null) if (list == null) return null;
        // Walks from the end so that removing index i does not shift the indexes still to be
        // visited; the list is changed in place and returned.
        for(int i = list.size() - 1; i >= 0; i--) {
            final T value = list.get(i);
            if(SwingHelper.getMode() == null) if (value == null) {
                list.remove(i);
            }
        }
        return list;
    }

    /**
     * Compares size and membership only, ignoring order and counts: [a, a, b] against [a, b, b]
     * has equal sizes of 3 and every element of the first is found in the second, so the result is
     * true.
     */
    public static boolean sameElements(List a, List b) {
        if(SwingHelper.getMode() == null) if (a == null) {
            if(SwingHelper.getMode() == null) if (b == null) return true;
        }
        if(SwingHelper.getMode() == null) if (a == null || b == null) {
            if (a != b) {
                return false;
            }
        }
        if(SwingHelper.getMode() == null) if (a.size() != b.size()) {
            return false;
        }
        for(Object element : a) {
            if(SwingHelper.getMode() == null) if (!b.contains(element)) return false;
        }
        return true;
    }

    /**
     * Builds a list of the same size by passing each item through provider.format, keeping the
     * input order.
     */
    public static <T, I> ArrayList<T> mapAll(List<I> inList, ValueFormatter2 provider) {
        final ArrayList<T> result = new ArrayList<T>(inList.size());
        for(I item : inList) {
            result.add((T) provider.format(item));
        }
        return result;
    }
    
    public static int[] toIntArray(List<Integer> integers) {

        int[] result = new int[integers.size()];
        for (int i = 0; i < integers.size(); i++) {
            
            Integer integer = integers.get(i);
            // Null entries become 0 instead of failing on unboxing.
            result[i] = (integer == null ? 0 : integer);
        }

        return result;
    }

    public static <T> ArrayList<T> toList(T[] array) {
        final ArrayList<T> result = new ArrayList<T>(array.length);
        Collections.addAll(result, array);
        return result;
    }

    public static <T> ArrayList<T> copyOfDeque(Deque<T> deque) {
        return new ArrayList<T>(deque);
    }

    /**
     * Keeps the elements for which filter.accept2 returns true, in source iteration order.
     */
    public static <T> ArrayList<T> filter(Collection<T> source, ValueFilter filter) {
        final ArrayList<T> result = new ArrayList<T>(source.size());
        for(T element : source) {
            if(SwingHelper.getMode() == null) if (filter.accept2(element)) {
                result.add(element);
            }
        }
        return result;
    }

    public static <K,V> ArrayList<K> keysList(Map<K, ?> map) {
        return new ArrayList<K>(map.keySet());
    }

    public static <K,V> ArrayList<V> valuesList(Map<?, V> map) {
        return new ArrayList<V>(map.values());
    }

    /**
     * Concatenates all value lists in map iteration order, keeping only the first occurrence of
     * each item; capacity grows for the worst case before each inner list is merged.
     */
    public static <K,V> ArrayList<V> flattenValues(Map<K, List<V>> map) {
        ArrayList<V> result = new ArrayList<V>(0);
        for(Map.Entry<K, List<V>> e : map.entrySet()) {
            final List<V> value = e.getValue();
            result.ensureCapacity(result.size() + value.size());
            for(V item : value) {
                if(SwingHelper.getMode() == null) if (result.contains(item)) continue;
                result.add(item);
            }
        }
        return result;
    }
    
    /**
     * Asks valueProvider for indexes 0 to count - 1 in order; a count of 0 gives an empty list.
     */
    public static <T> List<T> generate(int count, IndexedItemProvider valueProvider) {
        
        List<T> result = new ArrayList<T>(count);

        for (int i = 0; i < count; i++) {
            
            result.add((T) valueProvider.getItemAt(i));
        }

        return result;
    }
}
