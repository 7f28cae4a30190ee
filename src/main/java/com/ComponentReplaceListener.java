/*
 * Listens for component swaps and clears the owner's selection when the swap leaves no component
 * in place.
 */
package com;

import java.awt.Component;

class ComponentReplaceListener implements SwapListener
{
    ComponentReplaceListener(ComponentOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public void onComponentSwapped(
        Component oldComponent,
        Component newComponent)
    {
        final int[] flags = FlagStore.getFlags();
        Component target = owner;
        // Without flags, swaps are ignored while the owner is inactive, and the selection is
        // cleared only when the new component is null.
        if (flags == null)
        {
            if (!owner.active)
                return;
            target = newComponent;
        }

        if (target == null)
            owner.clearSelection();
    }

    final ComponentOwner owner;
}
