/*
 * Callbacks for a ResizableHost being added, updated, removed or selected.
 */
package com;

public interface ResizableHostListener {
    public void onAdd(ResizableHost host);

    public void onUpdate(ResizableHost host);

    public void onRemove(ResizableHost host);

    public void onSelect(ResizableHost host);
}
