/*
 * Listener type with a single no-argument callback, onUpdate, that carries no event data.
 */
package com;

import java.util.EventListener;

public interface UpdateListener extends EventListener {
       void onUpdate();
   }
