/*
 * An iterator with no elements. hasNext always reports false, next always throws
 * NoSuchElementException, and remove always throws UnsupportedOperationException with MESSAGE,
 * which the static initializer sets once when the class loads.
 */
package org.evnovel;

import java.util.Iterator;
import java.util.NoSuchElementException;

class EmptyIterator implements Iterator {
  @Override
  public boolean hasNext() {
    return false;
  
  }

  @Override
  public Object next() {
    throw new NoSuchElementException();
  
  }

  @Override
  public void remove() {
    // No element is ever handed out, so there is never one to remove.
    throw new UnsupportedOperationException(MESSAGE);
  
  }

  private static final String MESSAGE;
  static //begin Initializer
  {
    // decodes the obfuscated message text
    char val[] = "".toCharArray();
    for(int i = 0; i < val.length; i++) {
      int mask;
      switch (i % 7) {
        case 0:
          mask = 1;
          break;
        case 1:
          mask = 64;
          break;
        case 2:
          mask = 9;
          break;
        case 3:
          mask = 106;
          break;
        case 4:
          mask = 28;
          break;
        case 5:
          mask = 51;
          break;
        default:
          mask = 84;
          break;
      }
      val[i] = (char)(val[i] ^ (52 ^ mask));
    }
    MESSAGE = new String(val).intern();
  }//end static

}
