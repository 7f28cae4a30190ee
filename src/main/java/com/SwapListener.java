/*
 * Event listener told when two components have been swapped; it receives both of them.
 */
package com;

import java.awt.Component;
import java.util.EventListener;

public interface SwapListener extends EventListener {

     public void onComponentSwapped(Component c1, Component c2);

}
