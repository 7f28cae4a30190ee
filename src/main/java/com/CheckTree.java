/*
 * A tree component whose nodes carry check states kept by a TreeController. The controller is
 * created in initialize() by createCheckModel, and input reaches it through one
 * CheckTreeInputHandler. Query and update methods forward to that controller and fall back to
 * unchecked, false or an empty list while it is null. Whether a node shows a check box depends on
 * the display depth and on the leaf and branch filters. Painting goes through a RowTreeRenderer,
 * while any renderer passed to setCellRenderer is kept in treeRenderer. Check listeners are
 * recorded in pendingListeners so they can be moved to a new controller and notified directly.
 */
package com;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import com.tree.ExtendedTree;

public class CheckTree extends ExtendedTree {
    /**
     * Backs isSelectable and setSelectable. A null value reads as true.
     */
    protected Boolean showRoot;
    /**
     * The level from which nodes become checkable, also given to the node renderer as its index. A
     * null value falls back to CheckTreeDefaults.displayDepth.
     */
    protected Integer displayDepth;

    /**
     * These flags are Boolean so that null can mean the CheckTreeDefaults value. The getters apply
     * that fallback, and the constructors copy the defaults in.
     */
    protected Boolean expandable;
    protected Boolean editable;
    protected Boolean sortable;

    protected TreeController checkModel;

    protected RowTreeRenderer nodeRenderer;
    protected TreeCellRenderer treeRenderer;

    protected Filter leafFilter;
    protected Filter branchFilter;

    /**
     * Every listener added through addListener, kept apart from the controller so setCheckModel
     * can move them and notifyListeners can call them.
     */
    protected List pendingListeners;
    protected CheckTreeInputHandler mouseHandler;

    /**
     * Each constructor sets the same defaults. These fields are assigned only after the superclass
     * constructor returns, so anything it calls during construction sees them as null.
     */
    public CheckTree() {
        showRoot = CheckTreeDefaults.showRoot;
        displayDepth = CheckTreeDefaults.displayDepth;
        expandable = CheckTreeDefaults.expandable;
        editable = CheckTreeDefaults.editable;
        sortable = CheckTreeDefaults.sortable;
        pendingListeners = new ArrayList(1);
    }

    public CheckTree(Object[] value) {
        super(value);
        showRoot = CheckTreeDefaults.showRoot;
        displayDepth = CheckTreeDefaults.displayDepth;
        expandable = CheckTreeDefaults.expandable;
        editable = CheckTreeDefaults.editable;
        sortable = CheckTreeDefaults.sortable;
        pendingListeners = new ArrayList(1);
    }

    public CheckTree(Vector value) {
        super(value);
        showRoot = CheckTreeDefaults.showRoot;
        displayDepth = CheckTreeDefaults.displayDepth;
        expandable = CheckTreeDefaults.expandable;
        editable = CheckTreeDefaults.editable;
        sortable = CheckTreeDefaults.sortable;
        pendingListeners = new ArrayList(1);
    }

    public CheckTree(Hashtable value) {
        super(value);
        showRoot = CheckTreeDefaults.showRoot;
        displayDepth = CheckTreeDefaults.displayDepth;
        expandable = CheckTreeDefaults.expandable;
        editable = CheckTreeDefaults.editable;
        sortable = CheckTreeDefaults.sortable;
        pendingListeners = new ArrayList(1);
    }

    public CheckTree(DefaultMutableTreeNode root) {
        super(root);
        showRoot = CheckTreeDefaults.showRoot;
        displayDepth = CheckTreeDefaults.displayDepth;
        expandable = CheckTreeDefaults.expandable;
        editable = CheckTreeDefaults.editable;
        sortable = CheckTreeDefaults.sortable;
        pendingListeners = new ArrayList(1);
    }

    public CheckTree(DefaultMutableTreeNode root, boolean askAllowsChildren) {
        super(root, askAllowsChildren);
        showRoot = CheckTreeDefaults.showRoot;
        displayDepth = CheckTreeDefaults.displayDepth;
        expandable = CheckTreeDefaults.expandable;
        editable = CheckTreeDefaults.editable;
        sortable = CheckTreeDefaults.sortable;
        pendingListeners = new ArrayList(1);
    }

    public CheckTree(TreeModel newModel) {
        super(newModel);
        showRoot = CheckTreeDefaults.showRoot;
        displayDepth = CheckTreeDefaults.displayDepth;
        expandable = CheckTreeDefaults.expandable;
        editable = CheckTreeDefaults.editable;
        sortable = CheckTreeDefaults.sortable;
        pendingListeners = new ArrayList(1);
    }

    @Override
    protected void initialize() {
        // Creates the controller through the overridable createCheckModel. One
        // CheckTreeInputHandler serves as both the mouse listener and the key listener.
        checkModel = this.createCheckModel(this);
        mouseHandler = new CheckTreeInputHandler(this);
        addMouseListener(mouseHandler);
        addKeyListener(mouseHandler);
    }

    public RowTreeRenderer getNodeRenderer() {
        return nodeRenderer;
    }

    public TreeCellRenderer getTreeRenderer() {
        return treeRenderer;
    }

    // The given renderer is kept and painted through the node renderer
    @Override
    public void setCellRenderer(TreeCellRenderer cellRenderer) {
        String[] flags = CheckTreeFlags.current();
        treeRenderer = cellRenderer;

        // A missing node renderer is created, and given the display depth, only when
        // CheckTreeFlags.current() is non-null. Otherwise super receives whatever nodeRenderer
        // holds, which may be null.
        if (flags != null) {
            if (nodeRenderer == null) {
                nodeRenderer = createRenderer();
                nodeRenderer.setIndex(getDisplayDepth());
            }
        }

        super.setCellRenderer(nodeRenderer);
    }

    public void setNodeRenderer(RowTreeRenderer nodeRenderer) {
        this.nodeRenderer = nodeRenderer;
        // The renderer must be non-null, since setIndex is called on it before it is installed.
        this.nodeRenderer.setIndex(getDisplayDepth());
        super.setCellRenderer(this.nodeRenderer);
    }

    protected CheckTreeRenderer createRenderer() {
        return new CheckTreeRenderer(this);
    }

    public int getDisplayDepth() {
        // Example: with the field null the default applies; with 2, nodes on levels 0 and 1 get no
        // check box (see isCheckable).
        return displayDepth == null ? CheckTreeDefaults.displayDepth : displayDepth;
    }

    public void setDisplayDepth(int displayDepth) {
        // Neither repaints nor updates the node renderer. Only setNodeRenderer, or setCellRenderer
        // when it creates a renderer, passes the depth on as the index.
        this.displayDepth = displayDepth;
    }

    public CheckState getNodeState(DefaultMutableTreeNode node) {
        // Without a controller every node reports unchecked, unlike the three predicates below,
        // which all report false.
        return checkModel == null ? CheckState.unchecked : checkModel.createNodeView(node);
    }

    public boolean isUnchecked(DefaultMutableTreeNode node) {
        return checkModel == null ? false : checkModel.createNodeView(node) == CheckState.unchecked;
    }

    public boolean isChecked(DefaultMutableTreeNode node) {
        return checkModel == null ? false : checkModel.createNodeView(node) == CheckState.checked;
    }

    public boolean isMixed(DefaultMutableTreeNode node) {
        return checkModel == null ? false : checkModel.createNodeView(node) == CheckState.mixed;
    }

    public List getCheckedPaths() {
        return getPaths(true);
    }

    public List getPaths(boolean isChecked) {
        // Returns a fresh empty list without a controller. Otherwise findNodes selects checked or
        // unchecked nodes according to isChecked.
        return checkModel == null ? new ArrayList(0) : checkModel.findNodes(isChecked);
    }

    public List getCheckedRoots() {
        return checkModel == null ? new ArrayList(0) : checkModel.getRoots();
    }

    public void setSelectedNodes(Collection nodes, boolean checked) {
        if (checkModel != null) {
            checkModel.setSelectedNodes(nodes, checked);
        }
    }

    public void setNodeChecked(DefaultMutableTreeNode node, boolean isChecked) {
        if (checkModel != null) {
            checkModel.setExpanded(node, isChecked);
        }
    }

    public void clearNode(DefaultMutableTreeNode node) {
        if (checkModel != null) {
            checkModel.removeNode(node);
        }
    }

    public void setCheckedList(List nodes) {
        if (checkModel != null) {
            checkModel.addNodes(nodes);
        }
    }

    public void clearChecks() {
        if (checkModel != null) {
            checkModel.clear();
        }
    }

    public void refreshChecks() {
        if (checkModel != null) {
            checkModel.refresh();
        }
    }

    public TreeController getCheckModel() {
        return checkModel;
    }

    // Moves the registered listeners from the old model to the new one
    public void setCheckModel(TreeController model) {
        Iterator listeners = pendingListeners.iterator();
        while (listeners.hasNext()) {
            CheckListener listener = (CheckListener) listeners.next();
            // Precondition: whenever any listener is registered, checkModel must already be set,
            // because it is dereferenced here before the swap.
            checkModel.removeListener(listener);
        }

        checkModel = model;
        // Runs after the swap, so the repaint shows the new controller's states.
        refreshTree();

        listeners = pendingListeners.iterator();
        while (listeners.hasNext()) {
            CheckListener listener = (CheckListener) listeners.next();
            // The new model must be non-null whenever listeners are registered.
            model.addListener(listener);
        }
    }

    protected TreeController createCheckModel(CheckTree view) {
        return new CheckTreeManager(view);
    }

    public boolean isLeafAllowed(DefaultMutableTreeNode node) {
        return leafFilter == null ? true : leafFilter.accept(node);
    }

    public void setLeafFilter(Filter filter) {
        leafFilter = filter;
    }

    public boolean isBranchAllowed(DefaultMutableTreeNode node) {
        return branchFilter == null ? true : branchFilter.accept(node);
    }

    public void setBranchFilter(Filter filter) {
        branchFilter = filter;
    }

    public boolean isSelectable() {
        return showRoot == null ? true : showRoot;
    }

    public void setSelectable(boolean selectable) {
        // Unboxes showRoot for the comparison, so showRoot must be non-null here.
        boolean changed = showRoot != selectable;

        this.showRoot = selectable;
        if (changed && checkModel != null) {
            // The controller is told only on a real change. For example, going from true to false
            // calls setFiltered(false), while setting false again calls nothing.
            checkModel.setFiltered(showRoot);
        }
    }

    public boolean isExpandable() {
        return expandable == null ? CheckTreeDefaults.expandable : expandable;
    }

    public void setExpandable(boolean expandable) {
        // Refreshes because isCheckEnabled reads this flag.
        this.expandable = expandable;
        refreshTree();
    }

    public boolean isCheckEditable() {
        return editable == null ? CheckTreeDefaults.editable : editable;
    }

    public void setCheckEditable(boolean editable) {
        this.editable = editable;
        repaint();
    }

    public boolean isSortable() {
        return sortable == null ? CheckTreeDefaults.sortable : sortable;
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

    public Rectangle getNodeBounds(DefaultMutableTreeNode node) {
        return getPathBoundsFixed(getPathForNode(node));
    }

    // Bounds of the check area only, placed on the leading side of the row
    public Rectangle getPathBoundsFixed(TreePath path) {
        String[] flags = CheckTreeFlags.current();
        if (nodeRenderer != null) {
            int renderWidth = nodeRenderer.getCount();

            // The path must be shown, since JTree.getPathBounds returns null for a path that is
            // not visible, and the result is used directly.
            Rectangle bounds = getPathBounds(path);

            if (flags != null) {
                if (getComponentOrientation().isLeftToRight()) {
                    // Width is narrowed to the renderer's getCount(). With flags set and a
                    // right-to-left orientation, the area is moved to the row's right edge.
                    // Example: row x=10, width=100 and count 16 give x=94, width=16.
                    bounds.width = renderWidth;
                } else {
                    bounds.x += bounds.width - renderWidth;
                    bounds.width = renderWidth;
                }
            } else {
                bounds.width = renderWidth;
            }

            return bounds;
        }

        return null;
    }

    public boolean isCheckEnabled() {
        // Read as (isEnabled() && isExpandable()) ? isCheckEditable() : false, so checks are
        // editable only when all three hold.
        return isEnabled() && isExpandable() ? isCheckEditable() : false;
    }

    /** Whether the node shows a check box: deep enough and let through by the leaf or branch filter. */
    public boolean isCheckable(DefaultMutableTreeNode node) {
        // Example: with display depth 1 the root (level 0) never shows a box, while a level-2 leaf
        // shows one unless leafFilter rejects it.
        return node.getLevel() >= getDisplayDepth() && (node.isLeaf() ? isLeafAllowed(node) : isBranchAllowed(node));
    }

    /** The nodes of the tree that show a check box, parents before their children. */
    public List getCheckableNodes() {
        List nodes = new ArrayList();
        Object root = getModel().getRoot();
        // A null root, or a root of another node type, gives an empty list.
        if (root instanceof DefaultMutableTreeNode) {
            java.util.Enumeration all = ((DefaultMutableTreeNode) root).preorderEnumeration();
            while (all.hasMoreElements()) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) all.nextElement();
                if (isCheckable(node)) {
                    nodes.add(node);
                }
            }
        }
        return nodes;
    }

    /** Repaints the rows of the nodes whose check state changed. */
    public void nodesChanged(List nodes) {
        // Only DefaultTreeModel offers nodeChanged, so other models get a full repaint instead.
        if (!(getModel() instanceof DefaultTreeModel)) {
            repaint();
            return;
        }
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            ((DefaultTreeModel) getModel()).nodeChanged((DefaultMutableTreeNode) iterator.next());
        }
    }

    public TreePath getPathForNode(DefaultMutableTreeNode node) {
        // Built from the node's own chain of parents, not from the rows the tree currently shows.
        return new TreePath(node.getPath());
    }

    protected void refreshTree() {
        repaint();
    }

    public void addListener(CheckListener listener) {
        // Recorded even while no controller exists, so a later setCheckModel attaches it.
        pendingListeners.add(listener);
        if (checkModel != null) {
            checkModel.addListener(listener);
        }
    }

    public void removeListener(CheckListener listener) {
        pendingListeners.remove(listener);
        if (checkModel != null) {
            checkModel.removeListener(listener);
        }
    }

    public void notifyListeners(List paths) {
        // Calls the recorded listeners directly instead of going through the controller.
        Iterator listeners = CollectionUtils.copyOf(
                pendingListeners).iterator();
        while (listeners.hasNext()) {
            ((CheckListener) listeners.next()).checkStateChanged(paths);
        }
    }

}// class CheckTree
