/*
 * Tree node whose children are recomputed on each call by asking the menu provider for the items
 * at the stored mouse event, under a parent fixed at construction.
 */
package com;

import java.awt.event.MouseEvent;
import java.util.List;

class MouseEventNode implements TreeNode2
{
    final TerminalMenuProvider handler;
    final MouseEvent event;
    final TreeNode2 parent;
    
    MouseEventNode(final TreeNode2 parent, final TerminalMenuProvider handler, final MouseEvent event) {
        this.parent = parent;
        this.handler = handler;
        this.event = event;
    }
    
    @Override
    public List getChildren() {
        return this.handler.getItemsAt(this.event);
    }
    
    @Override
    public TreeNode2 getParent() {
        return this.parent;
    }
    
    @Override
    public void setParent(final TreeNode2 treeNode2) {
    }
}
