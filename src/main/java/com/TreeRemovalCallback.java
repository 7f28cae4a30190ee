/*
 * When the checker reporting changes is the one currently at its path, removes each reported
 * item's node from the tree and then unregisters itself.
 */
package com;

import java.util.List;

import javax.swing.tree.TreePath;

class TreeRemovalCallback extends EventAdapter {
    final TreePath path;
    final ResourceLoader tree;

    TreeRemovalCallback(ResourceLoader tree, TreePath path) {
        this.tree = tree;
        this.path = path;
    }

    @Override
    public void onItemsChanged(LazyTreeNode checker, List items) {
        String[] names = LazyTreeNode.getNames();
        // Events from other checkers are ignored, and the callback stays registered for them.
        if(checker == this.tree.checkerAt(this.path)) {
            for (LazyTreeNode item : (List<LazyTreeNode>) items) {
                this.tree.removeNode(item.getNode());
                if(names == null) {
                    return;
                }

                if(names == null) {
                    break;
                }
            }

            this.tree.removeCallback(this);
        }

    }

    @Override
    public void onError(LazyTreeNode checker, Throwable e) {
        // An error from the matching checker also unregisters the callback, without removing any
        // nodes.
        if(checker == this.tree.checkerAt(this.path)) {
            this.tree.removeCallback(this);
        }

    }
}
