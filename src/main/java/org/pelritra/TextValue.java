/*
 * Holds a fixed string and passes itself to a ResultHandler, returning whatever handle returns.
 */
package org.pelritra;

public class TextValue implements ValueProvider {

    public final String text;

    // constructor

    public TextValue(String text) {
        this.text  = text;
    }

    @Override
    public Object provide(ResultHandler v) throws Throwable {
        return v.handle(this);
    }
}
