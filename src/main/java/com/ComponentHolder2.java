/*
 * Extends ComponentBase with accessors for a main view, an alternate view, a view picked by a
 * boolean, an enabled state and component orientation.
 */
package com;

import java.awt.Component;
import java.awt.ComponentOrientation;

public interface ComponentHolder2 extends ComponentBase
{
    Component getView();
    
    boolean isActive();
    
    Component getAltView();
    
    boolean isEnabledState();
    
    Component getViewFor(final boolean p0);
    
    ComponentOrientation getOrientation();
    
    Component withOrientation(final ComponentOrientation p0);
}
