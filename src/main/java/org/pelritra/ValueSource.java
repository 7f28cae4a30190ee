package org.pelritra;

/**
 * Works out constant values within the compiler of one unit, {@link #context}.
 */
final class ValueSource {

    final Context context;

    ValueSource(Context context) {
        this.context = context;
    }
}
