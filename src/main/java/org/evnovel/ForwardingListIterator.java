/*
 * Base for ListIterator wrappers. Every method passes its argument straight to delegate and
 * returns delegate's result, adding no checks of its own. A subclass overrides only the calls it
 * wants to change, while position, indices and support for set, add and remove all come from the
 * delegate.
 */
package org.evnovel;

import java.util.ListIterator;

import org.jetbrains.annotations.Nullable;

public abstract class ForwardingListIterator implements ListIterator {
  protected final ListIterator delegate;

  public ForwardingListIterator(ListIterator delegate) {
    this.delegate = delegate;
  
  }

  @Override
  public boolean hasNext() {
    return this.delegate.hasNext();
  
  }

  @Override
  public Object next() {
    return this.delegate.next();
  
  }

  @Override
  public boolean hasPrevious() {
    return this.delegate.hasPrevious();
  
  }

  @Override
  public Object previous() {
    return this.delegate.previous();
  
  }

  @Override
  public int nextIndex() {
    return this.delegate.nextIndex();
  
  }

  @Override
  public int previousIndex() {
    return this.delegate.previousIndex();
  
  }

  @Override
  public void remove() {
    this.delegate.remove();
  
  }

  @Override
  public void set(@Nullable Object obj) {
    this.delegate.set(obj);
  
  }

  @Override
  public void add(@Nullable Object obj) {
    this.delegate.add(obj);
  
  }


}
