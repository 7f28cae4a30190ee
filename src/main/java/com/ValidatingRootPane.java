/*
 * Root pane that, after each validation, packs its owning frame when ThemeRegistry.current() is
 * non-null. The packing flag makes a validate that arrives while pack is running return early
 * instead of packing again.
 */
package com;

import javax.swing.JFrame;
import javax.swing.JRootPane;

class ValidatingRootPane extends JRootPane
{
    private boolean packing;
    final JFrame owner;
    
    ValidatingRootPane(final JFrame owner) {
        this.packing = false;
        this.owner = owner;
    }
    
    @Override
    public void validate() {
        final String current = ThemeRegistry.current();
        super.validate();
        if (current != null) {
            if (this.packing) {
                return;
            }
            this.packing = true;
            this.owner.pack();
        }
        // Reached after pack returns or when no pack is needed, which clears the flag for the next
        // validation.
        this.packing = false;
    }
}
