/*
 * Base TreeNode2 that has no parent: getParent always returns null and setParent ignores its
 * argument.
 */
package com;

public abstract class AbstractTreeNode implements TreeNode2 {
    @Override
    public TreeNode2 getParent() {
        return null;
    }

    @Override
    public void setParent(TreeNode2 pn) {
    }
}
