/*
 * Holds a tree of JarNode entries under one root, plus the path of the zip archive they belong to.
 * Lookups walk down from the root by normalized full path, by case-insensitive name substring with
 * an optional filter, or by a class's package segments followed by its suffixed class name. Icons
 * are set on nodes found this way. openEntry reads a node's entry from the archive at zipPath, so
 * setZipPath must be called before it.
 */
package com.zenvador.icons;

import com.BasePanel;
import com.FileNames;
import com.ValueFilter;
import com.ReflectUtil;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import javax.swing.ImageIcon;

public class IconTree {
    public static final NodeComparator NODE_ORDER = new NodeComparator();
    private String zipPath;
    private JarNode root;

    public IconTree(JarNode root) {
        setRoot(root);
    }

    public String getZipPath() {
        return zipPath;
    }

    public void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }

    public JarNode getRoot() {
        return root;
    }

    public void setRoot(JarNode root) {
        this.root = root;
    }

    public List sortedChildren(JarNode node) {
        int[] marks = JarNode.check();
        // When check returns non-null, a null node stands for the root; otherwise node must be
        // non-null.
        List<JarNode> children = marks != null ? (node != null ? node
                .children() : (node = getRoot()).children()) : node
                .children();
        // Sorts the list from children() with NODE_ORDER, so siblings come out grouped by kind.
        Collections.sort(children, NODE_ORDER);
        return children;
    }

    public JarNode findNode(String fullPathName) {
        return findNodeIn(fullPathName, getRoot());
    }

    /**
     * Depth-first: each child's normalized name is compared with fullPathName before its subtree
     * is searched, so the first pre-order match wins and a subtree that finds nothing hands over
     * to the next sibling.
     */
    private JarNode findNodeIn(String fullPathName, JarNode n) {
        int[] marks = JarNode.check();
        for (JarNode child : n.children()) {
            if (marks != null) {
                String name = FileNames.normalize(child.name());
                if (name.equals(fullPathName)) {
                    return child;
                } else {
                    // continue the search below this child
                    child = findNodeIn(fullPathName, child);
                }
            }
            if (marks == null || child != null) {
                return child;
            }
        }
        return null;
    }

    public List searchByName(String filename) {
        return searchByFilter(filename.toLowerCase(), null);
    }

    /**
     * Both the query and each node name are lowercased, so case is ignored; an empty filename
     * matches every node.
     */
    public List searchByFilter(String filename, ValueFilter f) {
        String hint = filename.toLowerCase();
        List out = new ArrayList();
        return collectMatches(hint, getRoot(), f, out);
    }

    /**
     * Pre-order walk that appends to and returns the same list. The starting node is tested too,
     * so the root can match, and a null filter accepts every name match.
     */
    private List collectMatches(String hint, JarNode node, ValueFilter f, List matches) {
        int[] marks = JarNode.check();
        if (marks != null && node.name().toLowerCase().contains(hint)) {
            if (f == null || f.accept2(node)) {
                matches.add(node);
            }
        }
        for (JarNode child : node.children()) {
            matches = collectMatches(hint, child, f, matches);
            if (marks == null) {
                break;
            }
        }

        return matches;
    }

    /**
     * For a class in package a.b the walk goes root, a, b and then the class's suffixed name. A
     * missing segment ends the loop with null.
     */
    public JarNode nodeFor(Class c) {
        String[] parts = ReflectUtil.getPackageOfClass(c);
        int[] marks = JarNode.check();
        String spelling = ReflectUtil.getClassNameWithSuffix(c);
        int i = 0;
        JarNode n = getRoot();
        // walk down the package path, then look up the class entry itself
        while (n != null) {
            advance: {
                if (i < parts.length) {
                    String part = parts[i];
                    n = n.getChild(part);
                    if (marks != null) {
                        break advance;
                    }
                }
                String filename = spelling;
                n = n.getChild(filename);
                if (marks != null) {
                    return n;
                }
            }
            i++;
            if (marks == null) {
                break;
            }
        }
        return n;
    }

    public void setPackageIcon(Package p, ImageIcon icon) {
        putIcon(p.getName(), icon);
    }

    /**
     * Returns without change when a segment has no node. Otherwise it sets the icon on the last
     * node and calls touch only while BasePanel.getActive() is non-null.
     */
    public void putIcon(String packageName, ImageIcon icon) {
        String[] parts = ReflectUtil.splitPackage(packageName);
        int[] marks = JarNode.check();
        JarNode n = getRoot();
        for (String part : parts) {
            if (marks != null && n == null) {
                return;
            }
            n = marks != null ? n.getChild(part) : n;
        }
        if (n == null) {
            return;
        }
        n.setIcon(icon);
        if (BasePanel.getActive() != null) {
            JarNode.touch(new int[2]);
        }
    }

    public void putIconForClass(Class c, ImageIcon icon) {
        int[] marks = JarNode.check();
        JarNode n = nodeFor(c);
        // When check returns non-null, a class with no node gets no icon.
        if (marks == null || n != null) {
            n.setIcon(icon);
        }
    }
    
    /**
     * Each call opens a new ZipFile on the current zipPath, so zipPath must be set first; closing
     * the returned stream closes it.
     */
    public InputStream openEntry(JarNode node) throws IOException {
        String p = getZipPath();
        final ZipFile zip = new ZipFile(p);
        InputStream in;
        try {
            in = zip.getInputStream(node.entry());
        } catch (IOException | RuntimeException e) {
            zip.close();
            throw e;
        }
        // ZipFile.getInputStream gives null when the entry is not in the archive; the caller then
        // gets null.
        if (in == null) {
            zip.close();
            return null;
        }
        return new FilterInputStream(in) {
            @Override
            public void close() throws IOException {
                try {
                    super.close();
                } finally {
                    zip.close();
                }
            }
        };
    }
}
