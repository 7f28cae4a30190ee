package com;

import java.lang.reflect.Type;

public interface ValueConverter {
	Object deserialize(ConverterContext reader, Type type, Object state);

	int getVersion();
}
