/*
 * Assigns integer ids to property names and caches each one in a map, so repeated lookups return
 * the same number. idFor advances the shared counter by one for each new name, and allocate
 * reserves a span of ids chosen by the caller. Mixing the two interleaves their ranges. findIndex
 * separately searches the field array by name. The integer constants, including the counter's
 * start, come from a table built in the static initializer and read through decodeInt.
 */
package com;

import java.util.HashMap;
import java.util.Map;

// 按属性名分配并缓存索引
class PropertyIndex {
    private final FieldInfo[] providers;
    private final String name;
    private final ClassInfo classInfo;
    private final boolean strict;
    private       Map       indexMap = new HashMap();
    /**
     * Runs per instance, after class initialization has filled the tables that decodeInt reads.
     */
    private int nextIndex = decodeInt(29786, 6175316970159740022L);
    private final boolean enumMode;

    static int sizeLimit;
    static int maxDepth;
    static int seedValue;

    /**
     * Holds four XOR-masked longs. decodedValues caches each slot's int once it has been decoded.
     */
    private static final long[] encodedValues;
    private static final Integer[] decodedValues;

    // 解码加密的整型常量表
    static {
        // Reads the data in 8-byte chunks, packs each chunk big-endian into a long, XORs it with
        // key and appends it to values. After the first string is used up, a second one is read
        // the same way, and then the loop ends.
        try {
            long key = 2921285818936924334L;
            long[] values = new long[4];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            boolean secondPart = false;
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                long block = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                values[count++] = block ^ key;
                if (offset >= length) {
                    if (secondPart) {
                        break;
                    }
                    // 第一段读完后切换到第二段数据
                    data = "";
                    length = "".length();
                    offset = 0;
                    secondPart = true;
                }
            }
            encodedValues = values;
            decodedValues = new Integer[4];
            // These calls must come after both arrays are assigned, because decodeInt reads them.
            sizeLimit = decodeInt(14259, 5612501680661354398L);
            maxDepth = decodeInt(5197, 8508222112106837091L);
            seedValue = decodeInt(6973, 5060763141614041874L);
        } catch (Throwable thrown) {
            // Any failure, checked ones included, is rethrown without wrapping, so it surfaces as
            // a failed class initialization.
            throw sneakyThrow(thrown);
        }
    }

    // 构造方法
    public PropertyIndex(FieldInfo[] providers, ClassInfo classInfo, String name, boolean strict, boolean enumMode) {
        this.providers = providers;
        this.name = name;
        this.classInfo = classInfo;
        this.strict = strict;
        // An enum type always turns enum mode on, whatever flag is passed.
        this.enumMode = enumMode || classInfo.type.isEnum();
    }

    // 根据属性名获取唯一标识符
    public int idFor(String propertyName) {
        // With nextIndex at n, idFor("a") stores n and moves the counter to n+1. A second
        // idFor("a") returns n and leaves the counter unchanged.
        Integer existingId = (Integer) indexMap.get(propertyName);
        if (existingId == null) {
            // 如果还没有标识符，分配一个新的
            indexMap.put(propertyName, nextIndex++);
        }
        return (Integer) indexMap.get(propertyName);
    }

    /**
     * With nextIndex at n and an increment of 3, a new key gets n and the next new key starts at
     * n+3. A key that already has an id keeps it, and the increment is ignored.
     */
    public int allocate(String key, int increment) {
        Integer existingId = (Integer) indexMap.get(key);
        if (existingId == null) {
            indexMap.put(key, nextIndex);
            nextIndex += increment;
        }
        return (Integer) indexMap.get(key);
    }

    // 查找属性在提供者数组中的位置
    public int findIndex(String propertyName) {
        // Linear scan that returns the first match, so a duplicated name yields its lower
        // position.
        for (int i = 0; i < providers.length; i++) {
            if (providers[i].name.equals(propertyName)) {
                return i;
            }
        }
        // 如果不存在则返回-1
        return -1;
    }

    static boolean isStrict(PropertyIndex index) {
        return index.strict;
    }

    static int nextIndexOf(PropertyIndex index) {
        return index.nextIndex;
    }

    static boolean isEnumMode(PropertyIndex index) {
        return index.enumMode;
    }

    static String getName(PropertyIndex index) {
        return index.name;
    }

    static ClassInfo getClassInfo(PropertyIndex index) {
        return index.classInfo;
    }

    private static int decodeInt(int id, long key) {
        // XORs the id and the key's low 15 bits with a fixed mask to select one of four slots.
        // That slot's long is then XORed with the full key and truncated to int.
        int slot = id ^ (int) (key & 0x7fffL) ^ 0x602d;
        // Each slot is decoded once, and later calls return the cached value.
        if (decodedValues[slot] == null) {
            decodedValues[slot] = (int) (encodedValues[slot] ^ key);
        }
        return decodedValues[slot];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
