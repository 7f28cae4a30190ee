/*
 * Formats a value as text, substituting a fixed string for null while a guard is set.
 */
package com;

public class TextResolver implements ValueFormatter2 {
   @Override
   public String format(Object obj) {
      // The constant is returned only when SwingHelper's guard is non-null and obj is null; every
      // other case uses obj.toString().
      return ((SwingHelper.getGuard() != null) && (obj == null)) ? TextResolver.resolved : obj.toString();
   }

   private static final String resolved;

   static {
      char data[] = "".toCharArray();
      int i = 0;

      // Decode in place; the first character is always processed.
      do {
         data[i] ^= (50 ^ (((i % 7) == 0) ? 11 : (((i % 7) == 1) ? 0x55
            : (((i % 7) == 2) ? 0x38 : (((i % 7) == 3) ? 10 : (((i % 7) == 4) ? 0x4b : ((
              (i % 7)
               == 5) ? 0x30 : 'p')))))));
         i++;
      } while (i < data.length);

      // Interned so all uses share one String instance.
      resolved = new String(data).intern();
   }
}
