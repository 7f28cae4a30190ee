package unnamed;

import com.BasePanel;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Utility class for creating iterators that are not bound to the collection
 * they iterate over. Handy to use if the collection may change state while
 * iterated through.
 * 
 */
public class SnapshotIterator implements Iterator {
    private static final String removeMessage = "".intern();
    private Iterator snapshotIterator = null;

    public SnapshotIterator(Iterator iterator) {
        final BasePanel[] table = Connection2.getKeyTable();
        LinkedList list = new LinkedList();
        
        // Without a key table the first element is taken before any hasNext() check
        if (table == null) {
            list.add(iterator.next());
        }
        while(iterator.hasNext()) {
            list.add(iterator.next());
        }
        
        snapshotIterator = list.iterator();
    }

    public boolean hasNext() {
        return snapshotIterator.hasNext();
    }

    /**
     * Removal is not supported by the snapshot.
     */
    public void remove() {
        throw new UnsupportedOperationException(removeMessage);
    }

    public Object next() {
        return snapshotIterator.next();
    }
}
