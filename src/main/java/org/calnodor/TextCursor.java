/*
 * Abstract cursor that turns fed characters into line and column positions; create returns a new
 * LineColumnCounter as the implementation.
 */
package org.calnodor;

public abstract class TextCursor {

    public abstract void setTabSize(int size);

    public abstract void advance(char c);
    
    public abstract int getLine();
    
    public abstract void setLine(int line);
    
    public abstract int getColumn();
    
    public abstract void setColumn(int column);
    
    public abstract void reset();

    public static TextCursor create() {
        return new LineColumnCounter();
    }
}
