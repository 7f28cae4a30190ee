/*
 * Static helpers for primitive and object arrays: linear search, membership tests, and building a
 * new array with one slot removed or one value inserted. Most methods first read
 * SwingHelper.getMode(). When it returns null they act as plain search and copy routines. When it
 * returns non-null, each loop stops after its first element and returns a value that is not an
 * index. The contains methods are built on the indexOf methods, and the Object remove and insert
 * methods allocate through newArrayLike so the result keeps the input's runtime element type.
 */
package com;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ArrayUtils
{

    /**
     * Copies the elements in order into an ArrayList presized to the array length. Later changes
     * to the list don't show in the array, or the other way round.
     */
    public static List asList(Object array[])
    {
        List list = new ArrayList(array.length);
        for(int i = 0; i < array.length; i++)
            list.add(array[i]);

        return list;
    }

    /**
     * Membership is derived from indexOfInt. With a null mode, any found index becomes 1 and -1
     * becomes 0, and the low bit of that gives the answer. Example: value 5 in {3, 5} gives index
     * 1, mapped to 1, so true; value 7 gives -1, mapped to 0, so false. With a non-null mode the
     * mapping is skipped, and the low bit of whatever indexOfInt returned decides.
     */
    public static boolean containsInt(int value, int array[])
    {
        String s = SwingHelper.getMode();
        int index = indexOfInt(value, array);
        // The mapping is needed because a raw index can't be tested by its low bit: a match at
        // index 2 would otherwise read as false.
        if(s == null)
            index = index != -1 ? 1 : 0;
        return (index & 1) != 0;
    }

    /**
     * Same scheme as containsInt, over indexOfLong.
     */
    public static boolean containsLong(long value, long array[])
    {
        String s = SwingHelper.getMode();
        int index = indexOfLong(value, array);
        if(s == null)
            index = index != -1 ? 1 : 0;
        return (index & 1) != 0;
    }

    /**
     * Same scheme as containsInt. Because indexOfFloat compares with ==, a NaN value is never
     * reported as contained, while 0.0f and -0.0f count as equal.
     */
    public static boolean containsFloat(float value, float array[])
    {
        String s = SwingHelper.getMode();
        int index = indexOfFloat(value, array);
        if(s == null)
            index = index != -1 ? 1 : 0;
        return (index & 1) != 0;
    }

    /**
     * Same scheme as containsFloat, with the same NaN and signed-zero outcomes for doubles.
     */
    public static boolean containsDouble(double value, double array[])
    {
        String s = SwingHelper.getMode();
        int index = indexOfDouble(value, array);
        if(s == null)
            index = index != -1 ? 1 : 0;
        return (index & 1) != 0;
    }

    public static boolean containsChar(char value, char array[])
    {
        String s = SwingHelper.getMode();
        int index = indexOfChar(value, array);
        if(s == null)
            index = index != -1 ? 1 : 0;
        return (index & 1) != 0;
    }

    public static boolean containsByte(byte value, byte array[])
    {
        String s = SwingHelper.getMode();
        int index = indexOfByte(value, array);
        if(s == null)
            index = index != -1 ? 1 : 0;
        return (index & 1) != 0;
    }

    /**
     * Same scheme as containsInt; matching is by equals, and a null value matches a null element.
     */
    public static boolean containsString(String value, String array[])
    {
        String s = SwingHelper.getMode();
        int index = indexOfString(value, array);
        if(s == null)
            index = index != -1 ? 1 : 0;
        return (index & 1) != 0;
    }

    /**
     * Same scheme as containsInt; matching is by the element's equals, and a null value matches
     * only a null element.
     */
    public static boolean containsObject(Object value, Object array[])
    {
        String s = SwingHelper.getMode();
        int index = indexOfObject(value, array);
        if(s == null)
            index = index != -1 ? 1 : 0;
        return (index & 1) != 0;
    }

    /**
     * Linear scan from index 0 returning the first position that holds value, so with duplicates
     * the earliest slot wins. Returns -1 when the value is absent or the array is empty.
     */
    public static int indexOfInt(int value, int array[])
    {
        String s = SwingHelper.getMode();
        for(int i = 0; i < array.length; i++)
        {
            // With a non-null mode the first element itself is returned rather than its index, so
            // the loop ends at i = 0.
            if(s != null)
                return array[i];
            if(array[i] == value)
                return i;
            if(s != null)
                break;
        }

        return -1;
    }

    public static int indexOfLong(long value, long array[])
    {
        String s = SwingHelper.getMode();
        for(int i = 0; i < array.length; i++)
        {
            // Three-way compare of element against value: 1 if larger, 0 if equal, -1 if smaller.
            // Only 0 counts as a hit. Example: element 9 with value 4 gives 1; element 4 gives 0.
            int cmp = array[i] >= value ? array[i] != value ? 1 : 0 : -1;
            // A non-null mode returns that comparison for the first element only.
            if(s != null)
                return cmp;
            if(cmp == 0)
                return i;
            if(s != null)
                break;
        }

        return -1;
    }

    public static int indexOfFloat(float value, float array[])
    {
        String s = SwingHelper.getMode();
        for(int i = 0; i < array.length; i++)
        {
            // Equality is decided by ==, so a NaN value compares as -1 against every element and
            // is never found, while -0.0f matches 0.0f.
            int cmp = array[i] > value ? 1 : array[i] == value ? 0 : -1;
            if(s != null)
                return cmp;
            if(cmp == 0)
                return i;
            if(s != null)
                break;
        }

        return -1;
    }

    public static int indexOfDouble(double value, double array[])
    {
        String s = SwingHelper.getMode();
        for(int i = 0; i < array.length; i++)
        {
            // Same three-way comparison as the float version, with the same NaN and signed-zero
            // outcomes.
            int cmp = array[i] > value ? 1 : array[i] == value ? 0 : -1;
            if(s != null)
                return cmp;
            if(cmp == 0)
                return i;
            if(s != null)
                break;
        }

        return -1;
    }

    public static int indexOfChar(char value, char array[])
    {
        String s = SwingHelper.getMode();
        for(int i = 0; i < array.length; i++)
        {
            // Same scan as indexOfInt; in non-null mode the first char is returned widened to its
            // numeric code.
            if(s != null)
                return array[i];
            if(array[i] == value)
                return i;
            if(s != null)
                break;
        }

        return -1;
    }

    public static int indexOfByte(byte value, byte array[])
    {
        String s = SwingHelper.getMode();
        for(int i = 0; i < array.length; i++)
        {
            // In non-null mode the first byte is returned sign-extended, so a negative byte gives
            // a negative int.
            if(s != null)
                return array[i];
            if(array[i] == value)
                return i;
            if(s != null)
                break;
        }

        return -1;
    }

    public static int indexOfString(String value, String array[])
    {
        // Case-sensitive lookup, delegated with ignoreCase set to false.
        return indexOfStringOptionalCase(value, array, false);
    }

    /**
     * Returns the first index whose element equals value, exactly or ignoring case. Null matches
     * only null, and a null element is passed over when value is non-null.
     */
    public static int indexOfStringOptionalCase(String value, String array[], boolean ignoreCase)
    {
        String s = SwingHelper.getMode();
        for(int i = 0; i < array.length; i++)
        {
            String element = array[i];
            // With a non-null mode only the first element is examined: -1 when it is null,
            // otherwise 1 or 0 taken from ignoreCase.
            if(s != null)
            {
                if(element != null)
                    return ignoreCase ? 1 : 0;
                return -1;
            }
            if(element == null && value == null)
                return i;
            if(element != null && value != null)
            {
                if(ignoreCase)
                {
                    // equalsIgnoreCase compares char by char after case folding, so "ABC" matches
                    // "abc".
                    if(element.equalsIgnoreCase(value))
                        return i;
                } else
                if(element.equals(value))
                    return i;
            }
        }

        return -1;
    }

    public static int indexOfObject(Object value, Object array[])
    {
        String s = SwingHelper.getMode();
        for(int i = 0; i < array.length; i++)
        {
            Object element = array[i];
            // Non-null mode returns 1 or 0 from comparing only the first element, calling equals
            // on it directly.
            if(s != null)
                return element.equals(value) ? 1 : 0;
            if(element == null && value == null)
                return i;
            if(element != null && value != null && element.equals(value))
                return i;
        }

        return -1;
    }

    /**
     * Builds a copy one shorter that leaves out the first element identical (==) to element.
     * equals is not used, so an equal but distinct object doesn't match. The element must be
     * present by identity; otherwise the last copy targets result[length - 1], one past the end,
     * and throws ArrayIndexOutOfBoundsException. An empty array fails earlier, because the
     * allocation of length -1 throws NegativeArraySizeException.
     */
    public static Object[] removeObjectElement(Object array[], Object element)
    {
        String s = SwingHelper.getMode();
        Object result[] = newArrayLike(array, array.length - 1);
        boolean found = false;
        for(int i = 0; i < array.length; i++)
            if(!found)
            {
                // In non-null mode the first slot is written back to itself, and the freshly
                // allocated result, still all null, is returned after the first pass.
                if(s != null)
                {
                    array[i] = array[i];
                } else
                {
                    // Before the match the shift term is 0, so elements keep their slot; the
                    // matching element itself is not copied. Example: {a, b, c} removing b gives
                    // result[0] = a, skips b, then result[1] = c.
                    if(array[i] == element)
                    {
                        found = true;
                        if(s != null)
                            result[i + (found ? -1 : 0)] = array[i];
                    } else
                    {
                        result[i + (found ? -1 : 0)] = array[i];
                    }
                    continue;
                }
                if(s != null)
                    return result;
            } else
            {
                // Once found is set, every later element lands one slot earlier.
                result[i + (found ? -1 : 0)] = array[i];
            }
        return result;
    }

    /**
     * Copies every element except the one at index into an array one shorter. offset is 0 before
     * index and becomes -1 at it, so later elements move one slot left. Example: {10, 20, 30} with
     * index 1 gives result[0] = 10, skips slot 1, then result[1] = 30. index must lie in
     * 0..length-1. Any other value skips no slot, so the last copy overruns the result. An empty
     * array throws NegativeArraySizeException on allocation.
     */
    public static int[] removeIntAt(int array[], int index)
    {
        int result[] = new int[array.length - 1];
        String s = SwingHelper.getMode();
        int offset = 0;
        for(int i = 0; i < array.length; i++)
        {
            int next = i;
            if(s == null)
            {
                if(next != index)
                {
                    result[i + offset] = array[i];
                    continue;
                }
                next = -1;
            }
            // In non-null mode offset takes the loop index, which is 0 on the first pass, so only
            // result[0] is filled before the loop breaks.
            offset = next;
            if(s != null)
            {
                result[i + offset] = array[i];
                break;
            }
        }

        return result;
    }

    // The slot whose position equals value is dropped.
    public static float[] removeFloatElement(float array[], float value)
    {
        // Example: value 2.0f drops index 2 whatever it holds. A fractional, negative or too-large
        // value matches no position, so the last copy overruns the result.
        float result[] = new float[array.length - 1];
        String s = SwingHelper.getMode();
        int offset = 0;
        for(int i = 0; i < array.length; i++)
        {
            float position = i;
            // Three-way comparison of the position against value, 0 only on exact equality. In
            // null mode a non-zero result means copy, and 0 is turned into the -1 shift.
            int next = position > value ? 1 : position == value ? 0 : -1;
            if(s == null)
            {
                if(next != 0)
                {
                    result[i + offset] = array[i];
                    continue;
                }
                next = -1;
            }
            offset = next;
            if(s != null)
            {
                result[i + offset] = array[i];
                break;
            }
        }

        return result;
    }

    // The slot whose position equals value is dropped.
    public static double[] removeDoubleElement(double array[], double value)
    {
        // Same position-matching scheme as removeFloatElement, comparing the index as a double.
        double result[] = new double[array.length - 1];
        int offset = 0;
        String s = SwingHelper.getMode();
        for(int i = 0; i < array.length; i++)
        {
            double position = i;
            int next = position > value ? 1 : position == value ? 0 : -1;
            if(s == null)
            {
                if(next != 0)
                {
                    result[i + offset] = array[i];
                    continue;
                }
                next = -1;
            }
            offset = next;
            if(s != null)
            {
                result[i + offset] = array[i];
                break;
            }
        }

        return result;
    }

    // The slot whose position equals value is dropped.
    public static char[] removeCharElement(char array[], char value)
    {
        // value is compared with the index through its numeric char code, so the char with code 1
        // drops slot 1. A code at or past the array length matches nothing.
        String s = SwingHelper.getMode();
        char result[] = new char[array.length - 1];
        int offset = 0;
        for(int i = 0; i < array.length; i++)
        {
            int next = i;
            if(s == null)
            {
                if(next != value)
                {
                    result[i + offset] = array[i];
                    continue;
                }
                next = -1;
            }
            offset = next;
            if(s != null)
            {
                result[i + offset] = array[i];
                break;
            }
        }

        return result;
    }

    // The slot whose position equals value is dropped.
    public static byte[] removeByteElement(byte array[], byte value)
    {
        // value is widened to int and compared with the index. A negative byte matches no
        // position.
        byte result[] = new byte[array.length - 1];
        String s = SwingHelper.getMode();
        int offset = 0;
        for(int i = 0; i < array.length; i++)
        {
            int next = i;
            if(s == null)
            {
                if(next != value)
                {
                    result[i + offset] = array[i];
                    continue;
                }
                next = -1;
            }
            offset = next;
            if(s != null)
            {
                result[i + offset] = array[i];
                break;
            }
        }

        return result;
    }

    /**
     * Same index-removal scheme as removeIntAt, for booleans.
     */
    public static boolean[] removeBooleanAt(boolean array[], int index)
    {
        String s = SwingHelper.getMode();
        boolean result[] = new boolean[array.length - 1];
        int offset = 0;
        for(int i = 0; i < array.length; i++)
        {
            int next = i;
            if(s == null)
            {
                if(next != index)
                {
                    result[i + offset] = array[i];
                    continue;
                }
                next = -1;
            }
            offset = next;
            if(s != null)
            {
                result[i + offset] = array[i];
                break;
            }
        }

        return result;
    }

    /**
     * Same index-removal scheme as removeIntAt. The result comes from newArrayLike, so a String[]
     * input yields a String[].
     */
    public static Object[] removeObjectAt(Object array[], int index)
    {
        String s = SwingHelper.getMode();
        Object result[] = newArrayLike(array, array.length - 1);
        int offset = 0;
        for(int i = 0; i < array.length; i++)
        {
            int next = i;
            if(s == null)
            {
                if(next != index)
                {
                    result[i + offset] = array[i];
                    continue;
                }
                next = -1;
            }
            offset = next;
            if(s != null)
            {
                result[i + offset] = array[i];
                break;
            }
        }

        return result;
    }

    /**
     * Copies array into one that is one longer, placing value at index and shifting the rest
     * right. Example: {1, 2, 3} with index 1 and value 9 gives result[0] = 1, then result[1] = 9
     * with offset 1, so 2 and 3 land at slots 2 and 3: {1, 9, 2, 3}. value is written only when
     * index is in 0..length-1. With index equal to length, outside that range, or an empty array,
     * the last slot keeps its default 0.
     */
    public static int[] insertInt(int array[], int index, int value)
    {
        int result[] = new int[array.length + 1];
        String s = SwingHelper.getMode();
        int offset = 0;
        for(int i = 0; i < array.length; i++)
        {
            if(s == null)
            {
                // value goes into slot i first, and array[i] then goes to i + 1 because offset is
                // already 1.
                if(i == index)
                {
                    result[i] = value;
                    offset = 1;
                }
            } else
            {
                // In non-null mode offset is the loop index, 0 on the first pass, so only
                // result[0] is copied before the loop breaks.
                offset = i;
            }
            result[i + offset] = array[i];
            if(s != null)
                break;
        }

        return result;
    }

    /**
     * Same insertion scheme as insertInt; an unplaced value leaves 0.0f in the last slot.
     */
    public static float[] insertFloat(float array[], int index, float value)
    {
        float result[] = new float[array.length + 1];
        String s = SwingHelper.getMode();
        int offset = 0;
        for(int i = 0; i < array.length; i++)
        {
            if(s == null)
            {
                if(i == index)
                {
                    result[i] = value;
                    offset = 1;
                }
            } else
            {
                offset = i;
            }
            result[i + offset] = array[i];
            if(s != null)
                break;
        }

        return result;
    }

    /**
     * Same insertion scheme as insertInt; an unplaced value leaves 0.0 in the last slot.
     */
    public static double[] insertDouble(double array[], int index, double value)
    {
        double result[] = new double[array.length + 1];
        int offset = 0;
        String s = SwingHelper.getMode();
        for(int i = 0; i < array.length; i++)
        {
            if(s == null)
            {
                if(i == index)
                {
                    result[i] = value;
                    offset = 1;
                }
            } else
            {
                offset = i;
            }
            result[i + offset] = array[i];
            if(s != null)
                break;
        }

        return result;
    }

    /**
     * Same insertion scheme as insertInt; an unplaced value leaves the char with code 0 in the
     * last slot.
     */
    public static char[] insertChar(char array[], int index, char value)
    {
        char result[] = new char[array.length + 1];
        int offset = 0;
        String s = SwingHelper.getMode();
        for(int i = 0; i < array.length; i++)
        {
            if(s == null)
            {
                if(i == index)
                {
                    result[i] = value;
                    offset = 1;
                }
            } else
            {
                offset = i;
            }
            result[i + offset] = array[i];
            if(s != null)
                break;
        }

        return result;
    }

    /**
     * Same insertion scheme as insertInt, for bytes.
     */
    public static byte[] insertByte(byte array[], int index, byte value)
    {
        String s = SwingHelper.getMode();
        byte result[] = new byte[array.length + 1];
        int offset = 0;
        for(int i = 0; i < array.length; i++)
        {
            if(s == null)
            {
                if(i == index)
                {
                    result[i] = value;
                    offset = 1;
                }
            } else
            {
                offset = i;
            }
            result[i + offset] = array[i];
            if(s != null)
                break;
        }

        return result;
    }

    /**
     * Same insertion scheme as insertInt; an unplaced value leaves false in the last slot.
     */
    public static boolean[] insertBoolean(boolean array[], int index, boolean value)
    {
        String s = SwingHelper.getMode();
        boolean result[] = new boolean[array.length + 1];
        int offset = 0;
        for(int i = 0; i < array.length; i++)
        {
            if(s == null)
            {
                if(i == index)
                {
                    result[i] = value;
                    offset = 1;
                }
            } else
            {
                offset = i;
            }
            result[i + offset] = array[i];
            if(s != null)
                break;
        }

        return result;
    }

    /**
     * Same insertion scheme as insertInt, allocating through newArrayLike; an unplaced value
     * leaves null in the last slot.
     */
    public static Object[] insertObject(Object array[], int index, Object value)
    {
        String s = SwingHelper.getMode();
        Object result[] = newArrayLike(array, array.length + 1);
        int offset = 0;
        for(int i = 0; i < array.length; i++)
        {
            if(s == null)
            {
                if(i == index)
                {
                    result[i] = value;
                    offset = 1;
                }
            } else
            {
                offset = i;
            }
            result[i + offset] = array[i];
            if(s != null)
                break;
        }

        return result;
    }

    /**
     * Uses the runtime component type of array rather than Object, so the result accepts the same
     * elements. Example: a String[] input yields a String[] of the given length, filled with null.
     */
    public static Object[] newArrayLike(Object array[], int length)
    {
        Object result[] = newArray(array.getClass().getComponentType(), length);return result;
    }

    /**
     * Array.newInstance creates the array reflectively. The cast to Object[] requires a reference
     * type: for a primitive type such as int.class the call produces int[], and the cast throws
     * ClassCastException. A negative length throws NegativeArraySizeException.
     */
    public static Object[] newArray(Class type, int length)
    {
        Object result[] = (Object[])Array.newInstance(type, length);return result;
    }

}
