/*
 * Deserializes a value by creating a new instance of the configured class through its no-argument
 * constructor and then letting the reader fill that instance from the source.
 */
package com;

import java.lang.reflect.Type;

public class InstanceFactory implements ValueConverter {
	
	public final Class type;

	
	public InstanceFactory(final Class type) {
		this.type = type;
	}

	@Override
	public Object deserialize(final JsonReader reader, final Type targetType, final Object source) {
		final PropertyStore instance;
		try {
			// The cast requires type to implement PropertyStore; a failed construction and a wrong
			// class both land in the catch and become a JsonException.
			instance = (PropertyStore)type.newInstance();
		}
		catch (Exception cause) {
			throw new JsonException(InstanceFactory.errorMessage);
		}
		return reader.readInto(instance, source);
	}

	@Override
	public int getVersion() {
		// The version is the static key narrowed to its low 32 bits by the cast.
		return (int) InstanceFactory.key;
	}

	static {
		key = (0x496C7FDD23D47D9FL ^ 0xAB61AE0223D47D93L);
		errorMessage = "".intern();
	}

	private static final String errorMessage;

	private static final long key;
}
