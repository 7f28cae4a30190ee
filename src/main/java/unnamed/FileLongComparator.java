/*
 * Orders File objects by a long value parsed from each file's name through a static method that
 * StringDecoder resolves by key. compare casts both arguments to File and invokes, on this
 * instance, another method resolved by key. compareLongNames parses both names first, then uses
 * SshChannel.isEnabled() and a boolean field of this object, read by key, to choose the direction.
 */
package unnamed;

import com.SshChannel;
import com.StringDecoder;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;

class FileLongComparator implements Comparator {
   final boolean reversed;

   FileLongComparator(final boolean reversed) {
      this.reversed = reversed;
   }

   public int compareLongNames(final File file1, final File file2) {
      try {
         Object[] firstArgs = StringDecoder.args(file1.getName());
         Method parser = StringDecoder.getMethod(240174729775302079L);
         long firstParsed;
         try {
            // A null result fails at the unboxing cast with NullPointerException, and the outer
            // catch rethrows it unchanged.
            firstParsed = (Long) parser.invoke(null, firstArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         long file1Length = firstParsed;
         boolean enabled = SshChannel.isEnabled();
         Object[] secondArgs = StringDecoder.args(file2.getName());
         Method secondParser = StringDecoder.getMethod(240174729775302079L);
         long secondParsed;
         try {
            secondParsed = (Long) secondParser.invoke(null, secondArgs);
         } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
         }
         long file2Length = secondParsed;
         boolean flag = enabled;
         // The boolean field becomes 0 or 1 so that one int can both pick the direction and serve
         // as the returned value.
         int result = StringDecoder.getField(619787630767044970L).getBoolean(this) ? 1 : 0;
         if (flag) {
            // At 0 the order is ascending, so parsed values 5 and 9 give -1; at 1 the operands are
            // swapped and the same pair gives 1.
            if (result == 0) {
               return Long.compare(file1Length, file2Length);
            }
            result = Long.compare(file2Length, file1Length);
         }
         return result;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Override
   public int compare(final Object o1, final Object o2) {
      try {
         Object[] compareArgs = StringDecoder.args((File) o1, (File) o2);
         Method comparer = StringDecoder.getMethod(154605682348061912L);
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
