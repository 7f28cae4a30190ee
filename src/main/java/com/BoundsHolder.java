/*
 * Implements BoundsProvider by holding an owner ComponentHost and a fixed Rectangle, and reports
 * that rectangle both as its bounds and as its generic value.
 */
package com;

import java.awt.Rectangle;

class BoundsHolder implements BoundsProvider
{
    final ComponentHost owner;
    final Rectangle bounds;
    
    BoundsHolder(final ComponentHost owner, final Rectangle bounds) {
        this.owner = owner;
        this.bounds = bounds;
    }
    
    public Rectangle getBounds() {
        return this.bounds;
    }
    
    @Override
    public Object getValue() {
        return this.getBounds();
    }
}
