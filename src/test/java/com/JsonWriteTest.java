package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.collect.ArrayListMultimap;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class JsonWriteTest {

    @Test
    void writesMapsListsAndCodecValues() throws Exception {
        SerializerContext ctx = new SerializerContext(new JsonWriter());
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", "a\"b\n");
        map.put("list", Arrays.asList(1, null, true));
        map.put("arr", new int[] {7});
        ctx.writeObject(map);
        ctx.writer.write(',');
        CharacterSerializer.INSTANCE.write(ctx, 'x', null, Character.class, 0);
        ctx.writer.write(',');
        StringValueWriter.INSTANCE.write(ctx, null, 42, null, 0);
        ctx.writer.write(',');
        StringValueWriter.INSTANCE.write(ctx, null, null, null, 0);
        assertEquals("{\"name\":\"a\\\"b\\n\",\"list\":[1,null,true],\"arr\":[7]},\"x\",\"42\",null", ctx.writer.toString());
    }

    @Test
    void multimapIsWrittenAsMapOfLists() throws Exception {
        ArrayListMultimap<String, Integer> multimap = ArrayListMultimap.create();
        multimap.put("k", 1);
        multimap.put("k", 2);
        SerializerContext ctx = new SerializerContext(new JsonWriter());
        MultimapConverter.INSTANCE.write(ctx, multimap, null, null, 0);
        assertEquals("{\"k\":[1,2]}", ctx.writer.toString());
    }

    @Test
    void registeredWriterWritesItsClass() {
        ArrayListMultimap<String, Integer> multimap = ArrayListMultimap.create();
        multimap.put("k", 1);
        JsonWriterRegistry.getDefault().putWriter(ArrayListMultimap.class, MultimapConverter.INSTANCE);
        SerializerContext ctx = new SerializerContext(new JsonWriter());
        ctx.writeObject(List.of(multimap));
        assertEquals("[{\"k\":[1]}]", ctx.writer.toString());
    }

    @Test
    void nonFiniteFloatsAreWrittenAsNull() {
        SerializerContext ctx = new SerializerContext(new JsonWriter());
        ctx.writeObject(Arrays.asList(Double.NaN, Float.POSITIVE_INFINITY, 1.5f));
        assertEquals("[null,null,1.5]", ctx.writer.toString());
    }

    @Test
    void modelIsWrittenAsItsGettersInTheAnnotatedOrder() {
        Point3 point = new Point3();
        point.setCoordinates(new double[] {1.5, 2});
        Feature feature = new Feature();
        feature.setId("f");
        feature.setGeometry(point);
        SerializerContext ctx = new SerializerContext(new JsonWriter());
        ctx.writeObject(feature);
        assertEquals("{\"type\":\"\",\"id\":\"f\",\"bbox\":null,\"properties\":{},\"geometry\":"
                + "{\"type\":\"Point\",\"bbox\":null,\"coordinates\":[1.5,2.0]}}", ctx.writer.toString());
    }

    @Test
    void keyResolversAndFeaturesApply() {
        SerializerContext ctx = new SerializerContext(new JsonWriter());
        ctx.addHandler(new CapitalizingResolver());
        ctx.writer.writeChild(SerializerFeature.BrowserCompatible, true);
        ctx.writeObject(Map.of("key", "\u00e9"));
        ctx.writer.write(',');
        ctx.writer.writeNull(SerializerFeature.WriteNullNumberAsZero);
        ctx.writer.writeChild(SerializerFeature.WriteNullNumberAsZero, true);
        ctx.writer.writeNull(SerializerFeature.WriteNullNumberAsZero);
        assertEquals("{\"Key\":\"\\u00e9\"},null0", ctx.writer.toString());
    }

    @Test
    void nameFiltersKeepIncludedOrDropExcludedNames() {
        PropertyFilter included = StringArrayOptionsFactory.createFromFirst(new String[] {"b", "a"});
        PropertyFilter excluded = StringArrayOptionsFactory.createFromSecond(new String[] {"b", "a"});
        assertEquals(List.of(true, false), List.of(included.accepts("a"), included.accepts("c")));
        assertEquals(List.of(false, true), List.of(excluded.accepts("a"), excluded.accepts("c")));
    }

    @Test
    void preChecksDropProperties() {
        SerializerContext ctx = new SerializerContext(new JsonWriter());
        ctx.addHandler((PreCheck) (c, object, name) -> !name.equals("secret"));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("secret", 1);
        map.put("open", 2);
        ctx.writeObject(map);
        assertEquals("{\"open\":2}", ctx.writer.toString());
    }
}
