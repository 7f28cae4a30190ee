/*
 * Combines three parent types and adds setters for visibility and the active state.
 */
package com;

public abstract interface Switchable extends ComponentDelegate, FlagListener, Marker {
    public abstract void setVisible2(boolean parm1);

    public abstract void setActive(boolean parm1);
}
