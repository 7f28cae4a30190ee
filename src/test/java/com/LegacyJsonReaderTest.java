package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class LegacyJsonReaderTest {

    @Test
    void readsTheFirstCharsOfAnArrayAsJson() {
        char[] text = "{\"name\":\"a\",\"list\":[1,2]} trailing".toCharArray();
        Map map = new LegacyJsonReader(text, 25, TypeContext.getDefault(), 0).readMap();
        assertEquals("a", map.get("name"));
        assertEquals(2, ((List) map.get("list")).size());
    }

    @Test
    void failsOnBrokenText() {
        assertThrows(JsonException.class, () -> new LegacyJsonReader("{\"name\":").readValue());
    }
}
