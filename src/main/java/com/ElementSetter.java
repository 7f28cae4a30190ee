/*
 * Writes one value into a map under a key, into a collection, or into a list slot at a fixed
 * index, depending on which constructor built it. When the list is a JsonArray, the value is also
 * copied into the array returned by getArray. For that copy, assign uses Boxing.convert to turn
 * the value into the array's element type. Everything else about assign's result depends on
 * whether ObjectReader.findStates returns null.
 */
package com;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ElementSetter extends BaseAccessor {

    private final JsonReader context;
    private final int index;
    private final List list;
    private final Collection collection;
    private final Map map;
    private final Object key;

    /**
     * Only this constructor stores a JsonReader. The conversion step in assign dereferences
     * context, so it must be non-null when the list is a JsonArray with an element type.
     */
    public ElementSetter(final JsonReader context, final List list, final int index) {
        super(null, null);
        this.context = context;
        this.index = index;
        this.list = list;
        this.collection = null;
        this.key = null;
        this.map = null;
    }

    public ElementSetter(final Map object, final Object property) {
        super(null, null);
        this.context = null;
        this.index = -1;
        this.collection = null;
        this.list = null;
        this.key = property;
        this.map = object;
    }

    public ElementSetter(final Collection collection) {
        super(null, null);
        this.context = null;
        this.index = -1;
        this.list = null;
        this.key = null;
        this.map = null;
        this.collection = collection;
    }

    @Override
    public void assign(final Object role, Object value) {
        final ReaderState[] states = ObjectReader.findStates();
        // When there are no states, the first non-null target wins: map, then collection, then
        // list. For a plain list this is the only update.
        if (states == null) {
            if (this.map != null) {
                this.map.put(this.key, value);
                return;
            }
            if (this.collection != null) {
                this.collection.add(value);
                return;
            }
            this.list.set(this.index, value);
            // For a JsonArray the new value goes into the list through set and then also into its
            // backing array.
            if (!(this.list instanceof JsonArray)) {
                return;
            }
        }
        final JsonArray arr = (JsonArray) this.list;
        final Object array = arr.getArray();
        // A JsonArray with no backing array yet ends here; only the list itself has been updated.
        if (states == null && array == null) {
            return;
        }
        // If the index is past the end of the backing array, the copy is skipped and only the list
        // holds the value.
        if (Array.getLength(array) > this.index) {
            final Object elementType = arr.getElementType();
            Object element;
            if (states == null) {
                // Array.set throws IllegalArgumentException for a value the component type cannot
                // accept.
                if (elementType != null) {
                    element = Boxing.convert(value, arr.getElementType(), this.context.getTypeContext());
                } else {
                    element = value;
                }
            } else {
                element = elementType;
            }
            Array.set(array, this.index, element);
        }
    }

    @Override
    public void readValue(final JsonReader reader, final Object object, final Type type, final Map variables) {
    }
}
