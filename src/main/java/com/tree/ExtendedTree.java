package com.tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A tree that can give and take its state (expanded and selected nodes) for the settings.
 */
public class ExtendedTree extends JTree {
    public ExtendedTree() {
        initialize();
    }

    public ExtendedTree(Object[] value) {
        super(value);
        initialize();
    }

    public ExtendedTree(Vector value) {
        super(value);
        initialize();
    }

    public ExtendedTree(Hashtable value) {
        super(value);
        initialize();
    }

    public ExtendedTree(TreeNode root) {
        super(root);
        initialize();
    }

    public ExtendedTree(TreeNode root, boolean asksAllowsChildren) {
        super(root, asksAllowsChildren);
        initialize();
    }

    public ExtendedTree(TreeModel model) {
        super(model);
        initialize();
    }

    /** Called once by each constructor, when the tree has its model; subclasses set up their parts here. */
    protected void initialize() {
    }

    /** The model when its state is kept in the settings (a PersistableModel); else null. */
    public Serializable getStateModel() {
        TreeModel model = getModel();
        return model instanceof PersistableModel ? (PersistableModel) model : null;
    }

    /** The tree's expanded and selected nodes. */
    public TreeState getSelection() {
        TreeState state = new TreeState();
        Object root = getModel().getRoot();
        if (root != null) {
            Enumeration expanded = getExpandedDescendants(new TreePath(root));
            while (expanded != null && expanded.hasMoreElements()) {
                state.getExpanded().add(names((TreePath) expanded.nextElement()));
            }
        }
        TreePath[] selected = getSelectionPaths();
        for (int i = 0; selected != null && i < selected.length; i++) {
            state.getSelected().add(names(selected[i]));
        }
        return state;
    }

    /** Expands and selects the nodes of the state that the tree still has. */
    public void applyState(TreeState state) {
        for (Iterator it = state.getExpanded().iterator(); it.hasNext(); ) {
            TreePath path = find((List) it.next());
            if (path != null) {
                expandPath(path);
            }
        }
        List paths = new ArrayList();
        for (Iterator it = state.getSelected().iterator(); it.hasNext(); ) {
            TreePath path = find((List) it.next());
            if (path != null) {
                paths.add(path);
            }
        }
        setSelectionPaths((TreePath[]) paths.toArray(new TreePath[0]));
    }

    private static List names(TreePath path) {
        List names = new ArrayList();
        Object[] nodes = path.getPath();
        for (int i = 0; i < nodes.length; i++) {
            names.add(String.valueOf(nodes[i]));
        }
        return names;
    }

    private TreePath find(List names) {
        TreeModel model = getModel();
        Object node = model.getRoot();
        if (node == null || names.isEmpty() || !names.get(0).equals(String.valueOf(node))) {
            return null;
        }
        TreePath path = new TreePath(node);
        for (int i = 1; i < names.size(); i++) {
            Object next = null;
            for (int c = 0; c < model.getChildCount(node) && next == null; c++) {
                Object child = model.getChild(node, c);
                if (names.get(i).equals(String.valueOf(child))) {
                    next = child;
                }
            }
            if (next == null) {
                return null;
            }
            node = next;
            path = path.pathByAddingChild(node);
        }
        return path;
    }
}
