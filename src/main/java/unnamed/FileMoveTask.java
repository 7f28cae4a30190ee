package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

/** Moves a session dropped from outside the tree into the folder it was dropped on. */
class FileMoveTask implements Runnable {
    final FileTreeTransferHandler handler;
    final MailSyncWorker vaultRoot;
    final FileNode source;
    final SessionFolder target;
    final String path;
    final FileTree tree;

    FileMoveTask(FileTreeTransferHandler handler, MailSyncWorker vaultRoot, FileNode source, SessionFolder target,
            String path, FileTree tree) {
        this.handler = handler;
        this.vaultRoot = vaultRoot;
        this.source = source;
        this.target = target;
        this.path = path;
        this.tree = tree;
    }

    @Override
    public void run() {
        moveInto(source.getFile(), target.getFile(), tree);
    }

    /** Moves the file or folder into the folder, then redraws the tree. */
    static void moveInto(File source, File folder, FileTree tree) {
        try {
            Files.move(source.toPath(), new File(folder, source.getName()).toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        SwingUtilities.invokeLater(tree::updateUI);
    }
}
