/*
 * SizeCalculator that appends each entry it is asked about to a shared Vector and always reports a
 * size of zero.
 */
package com;

import java.util.Vector;

class VectorCollector implements SizeCalculator {
   final Vector results;
   final SftpChannel sink;

   VectorCollector(SftpChannel reader, Vector vector) {
      this.sink = reader;
      this.results = vector;
   }

   @Override
   public int sizeOf(ArchiveEntry entry) {
      this.results.addElement(entry);
      return 0;
   }
}
