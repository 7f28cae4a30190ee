/*
 * Declares the operations a controller of DefaultMutableTreeNode trees offers: creating a
 * CheckState view for a node, expanding, selecting, filtering, adding, removing and listing nodes,
 * and registering CheckListener callbacks.
 */
package com;

import java.util.Collection;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

public interface TreeController {

	public CheckState createNodeView(DefaultMutableTreeNode pNode);

	public void setExpanded(DefaultMutableTreeNode pNode, boolean pParent);

	public void removeNode(DefaultMutableTreeNode pNode);

	public List findNodes(boolean pRelativePath);

	public void setSelectedNodes(Collection pNodes, boolean pParent);

	public void setFiltered(boolean pFilter);

	public void addListener(CheckListener pListener);

	public void removeListener(CheckListener pListener);

	public List getRoots();

	public void addNodes(Collection pNodes);

	public void refresh();

	public void clear();
}
