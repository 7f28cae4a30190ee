package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class JsonReadTest {

    @Test
    void codecsReadTheirValues() {
        assertEquals('x', CharacterSerializer.INSTANCE.deserialize(new JsonReader("\"x\""), Character.class, null));
        assertNull(CharacterSerializer.INSTANCE.deserialize(new JsonReader("null"), Character.class, null));
        Multimap<?, ?> map = (Multimap<?, ?>) MultimapConverter.INSTANCE.deserialize(
                new JsonReader("{\"k\":[1,2],\"s\":\"v\"}"), ArrayListMultimap.class, null);
        assertEquals(Arrays.asList(1, 2), map.get(cast("k")));
        assertEquals(Arrays.asList("v"), map.get(cast("s")));
        assertNull(MultimapConverter.INSTANCE.deserialize(new JsonReader("{}"), Multimap.class, null));
    }

    static class Bean implements PropertyStore {
        final Map<String, Object> values = new LinkedHashMap<>();

        public Type getType(String name) {
            return Object.class;
        }

        public void setValue(String name, Object value) {
            values.put(name, value);
        }
    }

    @Test
    void objectIsReadIntoANewStoreOfTheType() {
        Object read = new InstanceFactory(Bean.class).deserialize(
                new JsonReader("{\"name\":\"a\",\"list\":[1,2]}"), Bean.class, null);
        assertEquals(Map.of("name", "a", "list", Arrays.asList(1, 2)), ((Bean) read).values);
        assertThrows(JsonException.class,
                () -> new InstanceFactory(PropertyStore.class).deserialize(new JsonReader("{}"), PropertyStore.class, null));
    }

    @Test
    void badInputFails() {
        assertThrows(JsonException.class,
                () -> CharacterSerializer.INSTANCE.deserialize(new JsonReader("\"ab\""), Character.class, null));
        assertThrows(JsonException.class, () -> new JsonReader("{\"a\":").readValue());
        assertThrows(JsonException.class, () -> new JsonReader("[1]").readMap());
    }

    @Test
    void integerPastLongIsReadAsBigInteger() {
        assertEquals(new BigInteger("12345678901234567890"), new JsonReader("12345678901234567890").readValue());
    }

    @Test
    void sqlDateTypesAreRecognisedAndConverted() {
        assertEquals(Boolean.TRUE, new SqlDateTypeChecker().invoke(java.sql.Time.class));
        assertEquals(Boolean.FALSE, new SqlDateTypeChecker().invoke(java.util.Date.class));
        SqlTypeConverter converter = new SqlTypeConverter();
        assertEquals(new java.sql.Timestamp(1000L), converter.combine("1000", java.sql.Timestamp.class));
        assertEquals(java.sql.Date.valueOf("2020-01-02"), converter.combine("2020-01-02", java.sql.Date.class));
        assertNull(converter.combine(5L, String.class));
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) {
        return (T) o;
    }
}
