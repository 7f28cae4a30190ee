/*
 * Converts Guava multimaps to and from JSON. Writing serializes the multimap's asMap view, so each
 * key maps to a collection of its values. Reading rebuilds only an ArrayListMultimap from a map
 * taken from the reader, and returns null for any other target type.
 */
package com;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class MultimapConverter implements ValueWriter, ValueConverter {
	public static MultimapConverter INSTANCE = new MultimapConverter();

	@Override
	public void write(final SerializerContext context, Object firstParameter, final Object secondParamater, final Type type,
			int innerStatus) throws IOException {
		final String status = ProcessorRegistry.getState();

		final JsonWriter out = context.writer;

		// With a non-null state, a value that is not a Multimap is skipped and nothing is written.
		if (status != null) {
			if (!(firstParameter instanceof Multimap<?, ?>))
				return;
		}
		context.writeObject(((Multimap<?, ?>) firstParameter).asMap());
	}

	@Override
	public Object deserialize(final JsonReader reader, final Type type, final Object instance) {
		final String status = ProcessorRegistry.getState();
		Type t = type;

		// Dropping the type arguments lets a declared ArrayListMultimap<K, V> pass the class check
		// below.
		if (status != null) {
			if (t instanceof ParameterizedType) {
				final ParameterizedType pt = (ParameterizedType) t;
				t = pt.getRawType();
			}
		}

		if (t == ArrayListMultimap.class) {
			final Multimap<Object, Object> map = ArrayListMultimap.create();
			final Map<?, ?> m = reader.readMap();

			for (final Map.Entry<?, ?> entry : m.entrySet()) {
				final Object value = entry.getValue();

				if (status != null) {
					// A collection value is added element by element, so {"a":[1,2],"b":3} gives a
					// to 1, a to 2 and b to 3.
					if (value instanceof Collection<?>) {
						map.putAll(entry.getKey(), (List<?>) value);

						if (status == null)
							map.put(entry.getKey(), value);
					} else {
						map.put(entry.getKey(), value);
					}
				}

				if (status == null) {
					break;
				}
			}

			return map;
		}

		return null;
	}

	@Override
	public int getVersion() {
		return 0;
	}

}
