package com.zenvador.icons;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;

import javax.swing.ImageIcon;

/**
 * One entry of a jar's content tree: the jar itself, a package folder or a file.
 */
public class JarNode {
    private static final int[] MARKS = new int[0];

    private final EntryKind kind;
    private final String name;
    private final JarNode parent;
    private final List<JarNode> children = new ArrayList<JarNode>();
    private ZipEntry entry;
    private ImageIcon icon;

    public JarNode(EntryKind kind, String name) {
        this(kind, name, null);
    }

    public JarNode(EntryKind kind, String name, JarNode parent) {
        this.kind = kind;
        this.name = name;
        this.parent = parent;
    }

    /** Guard marks of the tree walks; non-null. */
    public static int[] check() {
        return MARKS;
    }

    /** Guard hook; does nothing. */
    public static void touch(int[] marks) {
    }

    public EntryKind kind() {
        return kind;
    }

    public String name() {
        return name;
    }

    public List<JarNode> children() {
        return children;
    }

    public JarNode getChild(String childName) {
        for (JarNode child : children) {
            if (child.name.equals(childName)) {
                return child;
            }
        }
        return null;
    }

    public void addChild(JarNode child) {
        children.add(child);
    }

    public ZipEntry entry() {
        return entry;
    }

    public void setEntry(ZipEntry entry) {
        this.entry = entry;
    }

    public void setIcon(ImageIcon icon) {
        this.icon = icon;
    }
}
