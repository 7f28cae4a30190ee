/*
 * Live key-set view of a HashStore. Size, membership, removal, clearing and iteration all delegate
 * to the store, so changes made through either side show up in the other.
 */
package com;

import java.util.AbstractSet;
import java.util.Iterator;

final class MapKeySet extends AbstractSet {
  final HashStore map;

  private MapKeySet(HashStore m) {
    map = m;
  }

  @Override
  public Iterator iterator() {
    return map.keyIterator();
  }

  @Override
  public int size() {
    return map.count;
  }

  @Override
  public boolean contains(Object o) {
    return map.containsKey(o);
  }

  @Override
  public boolean remove(Object o) {
    return map.removeNode(o) != null;
  }

  @Override
  public void clear() {
    map.clear();
  }

  MapKeySet(HashStore m,
      EmptyHolder marker) {
    this(m);
  }
}
