package com;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/** A file tree whose folders are listed in the background when they first open. */
public class ResourceLoader extends JTree {
    /** Number of the latest path walk; an older walk no longer selects. */
    int currentLevel;
    private final Scheduler model;
    private final FileFilter filter;

    public ResourceLoader(File root, FileFilter filter) {
        this.filter = filter;
        this.model = new Scheduler(new FileNode(root), this::children);
        model.setAsksAllowsChildren(true);
        setModel(model);
        addTreeWillExpandListener(new TreeWillExpandListener() {
            @Override
            public void treeWillExpand(TreeExpansionEvent event) {
                LazyTreeNode node = (LazyTreeNode) event.getPath().getLastPathComponent();
                if (node.getState() != LoadState.loaded) {
                    model.load(node);
                }
            }

            @Override
            public void treeWillCollapse(TreeExpansionEvent event) {
            }
        });
        new FileLoadTask(this, root).run();
    }

    public Scheduler getTreeModel() {
        return model;
    }

    /** The folder's entries that pass the filter, folders first, each group in name order. */
    private List children(LazyTreeNode node) {
        File[] files = ((FileNode) node).getFile().listFiles(filter);
        if (files == null) {
            throw new IllegalStateException(new IOException(((FileNode) node).getFile().getPath()));
        }
        Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        List nodes = new ArrayList();
        for (File file : files) {
            FileNode child = new FileNode(file);
            child.setAllowsChildren(file.isDirectory());
            nodes.add(child);
        }
        return nodes;
    }

    FileNode load(File file) {
        return new FileNode(file);
    }

    /** Shows the node as the root and lists it. */
    void apply(FileNode node) {
        model.setRoot(node);
        model.load(node);
    }

    /**
     * Opens the folders down to the file, each as it is listed, then selects it (or the deepest
     * folder found); onDone runs at the end.
     */
    public void showFile(File file, boolean select, Runnable onDone) {
        FileNode root = (FileNode) model.getRoot();
        String rest = root.getFile().toPath().relativize(file.toPath()).toString();
        List segments = new ArrayList(Arrays.asList(rest.split(java.util.regex.Pattern.quote(File.separator))));
        segments.remove("");
        if (segments.isEmpty()) {
            selectNode(root, select);
            if (onDone != null) {
                onDone.run();
            }
            return;
        }
        TreeNodeLoader walk = new TreeNodeLoader(this, root, segments, true, ++currentLevel, select, onDone);
        model.addListener(walk);
        finishNode(root);
    }

    private static Object[] childrenOf(DefaultMutableTreeNode node) {
        Object[] children = new Object[node.getChildCount()];
        for (int i = 0; i < children.length; i++) {
            children[i] = node.getChildAt(i);
        }
        return children;
    }

    /** Ends a path walk. */
    void beginLoad(TaskListener walk) {
        model.remove(walk);
    }

    void selectNode(FileNode node, boolean select) {
        TreePath path = new TreePath(node.getPath());
        if (select) {
            setSelectionPath(path);
        }
        scrollPathToVisible(path);
    }

    void expandNode(DefaultMutableTreeNode node) {
        expandPath(new TreePath(node.getPath()));
    }

    void addNode(DefaultMutableTreeNode node) {
        scrollPathToVisible(new TreePath(node.getPath()));
    }

    /** Opens a folder on the way down; its listing carries the walk on. */
    void finishNode(FileNode node) {
        expandNode(node);
        if (node.getState() == LoadState.loaded) {
            model.nodesLoaded(node, Arrays.asList(childrenOf(node)));
        } else {
            model.run(node, false);
        }
    }

    /** The path of the listed nodes down to the file; it stops at the deepest listed folder on the way. */
    TreePath pathFor(File file) {
        FileNode node = (FileNode) model.getRoot();
        TreePath path = new TreePath(node);
        for (java.nio.file.Path part : node.getFile().toPath().relativize(file.toPath())) {
            FileNode next = null;
            for (int i = 0; i < node.getChildCount() && next == null; i++) {
                FileNode child = (FileNode) node.getChildAt(i);
                if (part.toString().equals(child.getName())) {
                    next = child;
                }
            }
            if (next == null) {
                break;
            }
            node = next;
            path = path.pathByAddingChild(node);
        }
        return path;
    }

    void selectPath(TreePath path) {
        setSelectionPath(path);
        scrollPathToVisible(path);
    }

    /** The file of the selected node, or null. */
    File current() {
        TreePath path = getSelectionPath();
        return path == null ? null : ((FileNode) path.getLastPathComponent()).getFile();
    }

    LazyTreeNode checkerAt(TreePath path) {
        return (LazyTreeNode) path.getLastPathComponent();
    }

    void removeNode(LazyTreeNode node) {
        if (node.getParent() != null) {
            model.removeNodeFromParent(node);
        }
    }

    void removeCallback(TaskListener callback) {
        model.remove(callback);
    }
}
