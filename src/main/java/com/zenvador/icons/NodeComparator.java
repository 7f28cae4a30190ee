/*
 * Orders JarNodes by the declaration position of their kind in EntryKind, so sorting groups nodes
 * by kind in enum order.
 */
package com.zenvador.icons;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class NodeComparator implements Comparator {
    private List ORDER_VALUES = Arrays.asList(EntryKind.values());

    public int compareNodes(JarNode n1, JarNode n2) {
        // indexOf gives -1 for a null kind, which sorts such nodes first.
        Integer o1 = ORDER_VALUES.indexOf(n1.kind());
        Integer o2 = ORDER_VALUES.indexOf(n2.kind());
        return o1.compareTo(o2);
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareNodes((JarNode)obj1, (JarNode)obj2);
    }
}
