package com.tree;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * A tree model whose trees keep their expansion and selection in the settings: its nodes are told apart by
 * their text, which stays the same from one run to the next.
 */
public class PersistableModel extends DefaultTreeModel {
    public PersistableModel(TreeNode root) {
        super(root);
    }
}
