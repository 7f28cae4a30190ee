/*
 * Interface for reading a title, a name and string-keyed flags and settings, and for setting a
 * single string value.
 */
package com;

public interface Preferences
{
    String getTitle();
    
    String getName();
    
    boolean hasFlag(final String flag);
    
    boolean isEnabled(final String key);
    
    boolean contains(final String key);
    
    void setValue(final String value);
}
