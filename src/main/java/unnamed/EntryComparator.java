/*
 * Orders Settings4 entries for a BackupRotator, reading two long values from each entry through
 * methods looked up by id in StringDecoder and invoked reflectively. compare casts its arguments
 * and invokes a further looked-up method on this comparator. Exceptions from reflective calls are
 * unwrapped and rethrown without wrapping.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;

class EntryComparator implements Comparator
{
  final BackupRotator owner;

  EntryComparator(BackupRotator owner)
  {
    this.owner = owner;
  }

  // orders entries by the larger of their two values, highest first
  public int compareEntries(Settings4 first, Settings4 second)
  {
    try
    {
      int[] keys = Settings4.getKeys();
      Object[] args = StringDecoder.emptyArgs();
      Method method = StringDecoder.getMethod(622590009271170486L);
      long firstLatest = (Long) method.invoke(first, args);
      args = StringDecoder.emptyArgs();
      method = StringDecoder.getMethod(365199820804367683L);
      long value = (Long) method.invoke(first, args);
      // When keys is present, each entry is reduced to the larger of its two values, e.g. first
      // (5, 9) gives 9 and second (7, 3) gives 7.
      if (keys != null)
      {
        args = StringDecoder.emptyArgs();
        method = StringDecoder.getMethod(622590009271170486L);
        long firstPrimary = (Long) method.invoke(first, args);
        if (value > firstPrimary)
        {
          args = StringDecoder.emptyArgs();
          method = StringDecoder.getMethod(365199820804367683L);
          firstLatest = (Long) method.invoke(first, args);
        }

        args = StringDecoder.emptyArgs();
        method = StringDecoder.getMethod(622590009271170486L);
        value = (Long) method.invoke(second, args);
      }

      long secondLatest = value;
      args = StringDecoder.emptyArgs();
      method = StringDecoder.getMethod(365199820804367683L);
      long secondSecondary = (Long) method.invoke(second, args);
      args = StringDecoder.emptyArgs();
      method = StringDecoder.getMethod(622590009271170486L);
      long secondPrimary = (Long) method.invoke(second, args);
      // This sign depends only on the second entry and is the result when keys is null. Otherwise
      // it only decides whether the second entry's other value replaces secondLatest.
      int result = secondSecondary < secondPrimary ? -1 : (secondSecondary == secondPrimary ? 0 : 1);
      if (keys != null)
      {
        if (result > 0)
        {
          args = StringDecoder.emptyArgs();
          method = StringDecoder.getMethod(365199820804367683L);
          secondLatest = (Long) method.invoke(second, args);
        }

        // The arguments are reversed for descending order: compare(7, 9) is -1, so the first
        // entry, whose larger value is 9, sorts before the second.
        result = Long.compare(secondLatest, firstLatest);
      }

      return result;
    }
    catch (InvocationTargetException e)
    {
      // Unwraps so callers see the exception raised by the invoked method, not the reflection
      // wrapper.
      throw sneakyThrow(e.getTargetException());
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  @Override
  public int compare(Object first, Object second)
  {
    try
    {
      // A non-Settings4 argument fails this cast with ClassCastException, which the Throwable
      // handler rethrows as is.
      Object[] args = StringDecoder.packArgs((Settings4) first, (Settings4) second);
      Method method = StringDecoder.getMethod(369838979687248377L);
      return (Integer) method.invoke(this, args);
    }
    catch (InvocationTargetException e)
    {
      throw sneakyThrow(e.getTargetException());
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
