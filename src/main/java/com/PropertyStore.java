/*
 * Contract for named variables: a caller asks for a variable's Type by name and sets its value by
 * name.
 */
package com;

import java.lang.reflect.Type;

public interface PropertyStore extends Marker2 {

    public Type getType(String varName);

    public void setValue(String varName, Object value);
}
