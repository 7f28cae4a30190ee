package org.evnovel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ChainedIterator implements Iterator {
/*
  Iterator's hasNext() triggers actual iteration. It returns true if there's at least one element returned
   by any iterator on the chain.
 */
  private final Iterator[] iterators;

  public ChainedIterator(Iterator iterator, int iteratorCount) {
    iterators = new Iterator[iteratorCount];
    iterators[0] = iterator;
    for (int i = 1; i < iteratorCount; i++) {
      iterators[i] = ChainedIterator.emptyIterator;
    
    }
  
  }

  @Override
  public boolean hasNext() {
    if (this.iterators[this.iterators.length - 1].hasNext()) return true;
    /*
      Walk back to the nearest level that still has elements, then expand each element
      into the next level until the last level has an element.
    */
    int level = this.iterators.length - 2;
    if (level < 0) return false;
    while (true) {
      if (!this.iterators[level].hasNext()) {
        if (level == 0) return false;
        level--;
        continue;
      }
      if (level == this.iterators.length - 1) return true;
      Object obj = this.iterators[level].next();
      if (obj instanceof Iterator) {
        this.iterators[++level] = (Iterator) obj;
      } else if (obj instanceof Object[]) {
        this.iterators[++level] = Arrays.asList((Object[]) obj).iterator();
      } else if (obj instanceof Collection) {
        this.iterators[++level] = ((Collection) obj).iterator();
      } else if (obj instanceof Enumeration) {
        this.iterators[++level] = new EnumerationIterator((Enumeration) obj);
      } else {
        throw new IterationException();
      }
    }
  
  }

  @Override
  public Object next() {
    if(this.hasNext()) return iterators[iterators.length - 1].next();
    throw new NoSuchElementException();
  
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException(MESSAGE);
  
  }

  private static final String MESSAGE;
  private static final Iterator emptyIterator;
  static //begin Initializer
  {
    // decodes the obfuscated message text
    char val[] = "".toCharArray();
    for(int i = 0; i < val.length; i++) {
      int mask;
      switch (i % 7) {
        case 0:
          mask = 62;
          break;
        case 1:
          mask = 69;
          break;
        case 2:
          mask = 35;
          break;
        case 3:
          mask = 103;
          break;
        case 4:
          mask = 68;
          break;
        case 5:
          mask = 53;
          break;
        default:
          mask = 81;
          break;
      }
      val[i] = (char)(val[i] ^ (64 ^ mask));
    }
    MESSAGE = new String(val).intern();
    emptyIterator = new EmptyIterator();
  }//end static

}
