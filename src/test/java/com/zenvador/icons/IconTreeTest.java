package com.zenvador.icons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

class IconTreeTest {

    private static JarNode add(JarNode parent, EntryKind kind, String name) {
        JarNode node = new JarNode(kind, name, parent);
        parent.addChild(node);
        return node;
    }

    @Test
    void jarTreeListsPackagesFirstAndFindsEntriesByName() {
        JarNode root = new JarNode(EntryKind.jarEntry, "app.jar");
        JarNode readme = add(root, EntryKind.fileEntry, "README.txt");
        JarNode pkg = add(root, EntryKind.packageEntry, "com");
        JarNode main = add(pkg, EntryKind.classEntry, "Main.class");
        JarNode source = add(pkg, EntryKind.javaEntry, "Main.java");
        IconTree tree = new IconTree(root);

        assertEquals(List.of(pkg, readme), tree.sortedChildren(null));
        assertEquals(List.of(main, source), tree.searchByName("MAIN"));
        assertEquals(List.of(source), tree.searchByFilter("main", node -> ((JarNode) node).kind() == EntryKind.javaEntry));
        assertEquals(readme, tree.findNode("README.txt"));
        assertNull(root.getChild("org"));
    }
}
