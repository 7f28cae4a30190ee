/*
 * Adapts a ValueFilter to java.io.FileFilter by forwarding each accept call to the delegate's
 * accept2 method.
 */
package com;

import java.io.File;
import java.io.FileFilter;

class DelegatingFileFilter implements FileFilter {
   final ValueFilter delegate;

   DelegatingFileFilter(ValueFilter filter) {
      this.delegate = filter;
   }

   @Override
   public boolean accept(File file) {
      return this.delegate.accept2(file);
   }
}
