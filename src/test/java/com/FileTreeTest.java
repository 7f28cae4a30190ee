package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.filter.HiddenFilter;

class FileTreeTest {
    @TempDir
    Path dir;

    private static void onEdt(Runnable task) throws Exception {
        SwingUtilities.invokeAndWait(task);
    }

    /** Waits until the event thread has run everything queued so far, a few rounds. */
    private static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            onEdt(() -> { });
        }
    }

    @Test
    void walkOpensEachFolderInTheBackgroundAndSelectsTheFile() throws Exception {
        Path deep = Files.createDirectories(dir.resolve("a").resolve("b"));
        File target = Files.writeString(deep.resolve("c.txt"), "x").toFile();
        Files.writeString(dir.resolve(".secret"), "x");
        ResourceLoader[] tree = new ResourceLoader[1];
        CountDownLatch done = new CountDownLatch(1);
        onEdt(() -> tree[0] = new ResourceLoader(dir.toFile(), new HiddenFilter()));
        onEdt(() -> tree[0].showFile(target, true, done::countDown));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        onEdt(() -> {
            FileNode selected = (FileNode) tree[0].getSelectionPath().getLastPathComponent();
            assertEquals(target, selected.getFile());
            FileNode root = (FileNode) tree[0].getModel().getRoot();
            assertEquals(1, root.getChildCount(), "the hidden file is left out");
            assertEquals(LoadState.loaded, root.getState());
        });
    }

    @Test
    void failedLoadMarksTheNodeAndTellsTheListeners() throws Exception {
        FileNode missing = new FileNode(new File(dir.toFile(), "gone"));
        Scheduler model = new Scheduler(missing, node -> {
            throw new IllegalStateException("cannot list");
        });
        List<Throwable> errors = new ArrayList<>();
        model.addListener(new EventAdapter() {
            @Override
            public void onError(LazyTreeNode node, Throwable error) {
                errors.add(error);
            }
        });
        onEdt(() -> model.load(missing));
        settle();
        assertEquals(LoadState.failed, missing.getState());
        assertTrue(missing.isDimmed());
        assertEquals(1, errors.size());
    }

    @Test
    void recursiveRunLoadsEveryLevel() throws Exception {
        Files.createDirectories(dir.resolve("a").resolve("b"));
        ResourceLoader[] tree = new ResourceLoader[1];
        onEdt(() -> tree[0] = new ResourceLoader(dir.toFile(), null));
        settle();
        FileNode root = (FileNode) tree[0].getModel().getRoot();
        onEdt(() -> tree[0].getTreeModel().run(root, true));
        settle();
        FileNode a = (FileNode) root.getChildAt(0);
        FileNode b = (FileNode) a.getChildAt(0);
        assertEquals("b", b.getName());
        assertEquals(LoadState.loaded, b.getState());
    }

    @Test
    void updateTaskInsertsTheLoadedChildren() throws Exception {
        FileNode root = new FileNode(dir.toFile());
        Scheduler model = new Scheduler(root, node -> new ArrayList());
        List<List> loaded = new ArrayList<>();
        model.addListener(new EventAdapter() {
            @Override
            public void onItemsChanged(LazyTreeNode node, List items) {
                loaded.add(items);
            }
        });
        List children = Arrays.asList(new FileNode("x"), new FileNode("y"));
        new NodeUpdateTask(model, children, new ArrayList(), root).run();
        assertEquals(2, root.getChildCount());
        assertEquals("y", ((FileNode) root.getChildAt(1)).getName());
        assertEquals(LoadState.loaded, root.getState());
        assertSame(children, loaded.get(0));
    }

    @Test
    void removalCallbackDropsTheReloadedItemsOnce() throws Exception {
        Files.createDirectories(dir.resolve("a"));
        ResourceLoader[] tree = new ResourceLoader[1];
        onEdt(() -> tree[0] = new ResourceLoader(dir.toFile(), null));
        settle();
        FileNode root = (FileNode) tree[0].getModel().getRoot();
        FileNode a = (FileNode) root.getChildAt(0);
        TreeRemovalCallback callback = new TreeRemovalCallback(tree[0], new TreePath(root.getPath()));
        tree[0].getTreeModel().addListener(callback);
        onEdt(() -> tree[0].getTreeModel().nodesLoaded(root, Arrays.asList(a)));
        assertEquals(0, root.getChildCount());
        onEdt(() -> tree[0].getTreeModel().nodesLoaded(root, Arrays.asList(a)));
        assertNull(a.getParent());
    }

    @Test
    void rendererShowsTheFileNameWithItsIconOrTheTitleOfANodeWithoutFile() throws Exception {
        File file = Files.writeString(dir.resolve("notes.txt"), "x").toFile();
        FileTreeCellRenderer renderer = new FileTreeCellRenderer();
        JTree tree = new JTree();
        renderer.renderCell(tree, new FileNode(file), false, false, true, 0, false);
        assertEquals("notes.txt", renderer.getText());
        assertNotNull(renderer.getIcon());

        renderer.renderCell(tree, new FileNode("Recent"), false, false, true, 1, false);
        assertEquals("Recent", renderer.getText());
        assertNull(renderer.getIcon());
    }
}
