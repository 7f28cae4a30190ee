/*
 * Callback for a selected user role, which must not be null, and for text messages.
 */
package com;

import org.jetbrains.annotations.NotNull;

public interface SelectionListener2 {

    void onItemSelected(@NotNull UserRole n);


    void onMessage(String msg);
}
