package com;

import java.util.List;

/**
 * A tree node interface that supports parent-child relationships.
 */
public interface TreeNode2 {

    /**
     * Returns the parent node of this node.
     *
     * @return the parent node
     */
    TreeNode2 getParent();

    /**
     * Sets the parent node of this node.
     *
     * @param node the new parent node
     */
    void setParent(TreeNode2 node);

    /**
     * Returns the list of child nodes of this node.
     *
     * @return the list of child nodes
     */
    List getChildren();
}
