/*
 * Flattens a sequence of sources into one stream of elements: outer yields the sources, and
 * current walks the one being read. Every constructor starts current as an empty iterator, so the
 * first hasNext pulls from outer. The pairing constructors wrap a single object in a one-element
 * array, so it becomes its own source placed before or after the collection or iterator. hasNext
 * moves through outer until some source has an element, next relies on that, and remove acts on
 * whichever source current holds.
 */
package org.evnovel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.CodecException;

public class ConcatenatedIterator implements Iterator {

  public ConcatenatedIterator(Iterator[] iterators) {
    this.current = Collections.emptyList().iterator();
    this.outer = Arrays.asList(iterators).iterator();
  
  }

  public ConcatenatedIterator(Collection collections[]) {
    this.current = Collections.emptyList().iterator();
    this.outer = Arrays.asList(collections).iterator();
  
  }

  public ConcatenatedIterator(Object values[][]) {
    this.current = Collections.emptyList().iterator();
    this.outer = Arrays.asList(values).iterator();
  
  }

  public ConcatenatedIterator(Collection col) {
    this.current = Collections.emptyList().iterator();
    this.outer = col.iterator();
  
  }

  public ConcatenatedIterator(Iterator iter) {
    this.current = Collections.emptyList().iterator();
    this.outer = iter;
  
  }

  public ConcatenatedIterator(Object values[]) {
    this.current = Collections.emptyList().iterator();
    this.outer = Arrays.asList(values).iterator();
  
  }

  public ConcatenatedIterator(Object obj,  Collection col) {
    this.current = Collections.emptyList().iterator();
    // For example, obj A with collection [B, C] yields A, B, C.
    this.outer = Arrays.asList(new Object[] {
      new Object[] {
        obj
      }, col
  }).iterator();
  
  }

  public ConcatenatedIterator(Collection col, Object obj) {
    this.current = Collections.emptyList().iterator();
    this.outer = Arrays.asList(new Object[] {
      col, new Object[] {
        obj
      }
  }).iterator();
  
  }

  public ConcatenatedIterator(Object obj, Iterator iter) {
    this.current = Collections.emptyList().iterator();
    this.outer = Arrays.asList(new Object[] {
      new Object[] {
        obj
      }, iter
  }).iterator();
  
  }

  public ConcatenatedIterator(Iterator iter, Object obj) {
    this.current = Collections.emptyList().iterator();
    this.outer = Arrays.asList(new Object[] {
      iter, new Object[] {
        obj
      }
  }).iterator();
  
  }

  @Override
  public boolean hasNext() {
    // This loops instead of checking once because a source can be empty. With outer [[], [X]], the
    // first pass takes the empty array's iterator, the second finds nothing in it and takes the
    // next source, and the third returns true for X.
    while(true) {
      if(current.hasNext()) {
        return true;
      }
      if(!outer.hasNext()) {
        return false;
      }
      Object object = outer.next();
      if(object instanceof Iterator) {
        current = (Iterator) object;
      } else if(object instanceof Collection) {
        current = ((Collection)object).iterator();
      } else if(object instanceof Object[]) {
        current = Arrays.asList((Object[])object).iterator();
      } else {
        // Any other kind of source, such as a bare String, stops iteration with a CodecException
        // whose message ends with that source's class name. A null source fails the instanceof
        // tests and then throws NullPointerException at getClass.
        throw new CodecException((new StringBuilder()).append(MESSAGE).append(object.getClass().getName()).append("").toString());
      }
    }
  }

  @Override
  public Object next()
  {
    if(hasNext()) {

      return current.next();
    } else {
      throw new NoSuchElementException();

    }
  
  }

  @Override
  public void remove() {
    // Call this right after next. A hasNext that moves on to a new source redirects the removal to
    // that new source. Array sources come from Arrays.asList, whose iterator throws
    // UnsupportedOperationException on remove.
    current.remove();
  
  }
  /**
   * Replaced only inside hasNext, once the source it holds is used up.
   */
  private Iterator current;
  private final Iterator outer;

  private static final String MESSAGE;
  static //begin Initializer
  {
    // decodes the obfuscated message text
    char val[] = "".toCharArray();
    for(int i = 0; i < val.length; i++) {
      int mask;
      switch (i % 7) {
        case 0:
          mask = 125;
          break;
        case 1:
          mask = 62;
          break;
        case 2:
          mask = 49;
          break;
        case 3:
          mask = 47;
          break;
        case 4:
          mask = 82;
          break;
        case 5:
          mask = 88;
          break;
        default:
          mask = 37;
          break;
      }
      val[i] = (char)(val[i] ^ (119 ^ mask));
    }
    MESSAGE = new String(val).intern();
  }//end static

}
