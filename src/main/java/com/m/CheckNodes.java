package com.m;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/** Helpers for the nodes of a check-box tree. */
public final class CheckNodes {
    private CheckNodes() {
    }

    /** Sorts tree nodes into the order in which the tree shows them (depth first, parents before children). */
    public static void sort(List nodes) {
        Collections.sort(nodes, new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                return comparePaths(((DefaultMutableTreeNode) a).getPath(), ((DefaultMutableTreeNode) b).getPath());
            }
        });
    }

    private static int comparePaths(TreeNode[] a, TreeNode[] b) {
        for (int i = 1; i < Math.min(a.length, b.length); i++) {
            if (a[i] != b[i]) {
                TreeNode parent = a[i - 1];
                return Integer.compare(parent.getIndex(a[i]), parent.getIndex(b[i]));
            }
        }
        return Integer.compare(a.length, b.length);
    }
}
