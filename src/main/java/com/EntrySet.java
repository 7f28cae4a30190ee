/*
 * A set view over a HashStore's entries that keeps no state of its own. Iteration, lookup,
 * removal, size and clearing all go to the store, so changes made through the view show in the
 * store, and the size always reflects the store's current count.
 */
package com;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class EntrySet extends AbstractSet
{
    private EntrySet(HashStore outer)
    {
        this.map = outer;
    }

    public Iterator iterator()
    {
        return map.entryIterator();
    }

    /**
     * When ControlFlags.get() returns zero, a non-entry argument or a key with no node in the
     * store gives false before the cast and the equals call are reached.
     */
    public boolean contains(Object o)
    {
        int flags = ControlFlags.get();

        if (flags == 0)
        {
            if (!(o instanceof Map.Entry))
            {
                return false;
            }
        }
        Map.Entry e = (Map.Entry) o;
        MapEntryNode itemB = map.getEntry(e.getKey());

        if (flags == 0)
        {
            if (itemB == null)
            {
                return false;
            }
        }
        return itemB.equals(e);
    }

    public boolean remove(Object o)
    {
        return map.removeEntry(o) != null;
    }

    public int size()
    {
        return map.count;
    }

    public void clear()
    {
        map.clear();
    }

    private final HashStore map;

    /**
     * Package-visible route to the private constructor; the marker argument plays no part.
     */
    EntrySet(HashStore outer, EmptyHolder marker)
    {
        this(outer);
    }
}
