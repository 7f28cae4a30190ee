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
    public void onItemsChanged(Checker checker, List items) {
        String[] names = Checker.getNames();
        if(checker == this.tree.checkerAt(this.path)) {
            for (Checker item : (List<Checker>) items) {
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
    public void onError(Checker checker, Throwable e) {
        if(checker == this.tree.checkerAt(this.path)) {
            this.tree.removeCallback(this);
        }

    }
}
