/*
 * Orders File objects for sorting. compare casts both arguments to File and invokes, on this
 * instance, a method that StringDecoder resolves from a numeric key, returning its Integer result.
 * compareNames orders two files by their bare names.
 */
package com;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;

class FileNameComparator implements Comparator {
   /**
    * Case-sensitive String order of the last path element only; for b.txt against a.txt it returns
    * a positive value.
    */
   public int compareNames(File file1, File file2) {
      return file1.getName().compareTo(file2.getName());
   }

   @Override
   public int compare(Object object1, Object object2) {
      try {
         Object[] compareArgs = StringDecoder.args((File) object1, (File) object2);
         Method comparer = StringDecoder.getMethod(488550066188234368L);
         try {
            return (Integer) comparer.invoke(this, compareArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
