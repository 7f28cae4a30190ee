package unnamed;

/** Moves a folder dropped from outside the tree into the folder it was dropped on. */
class FolderMoveTask implements Runnable {
    final FileTreeTransferHandler handler;
    final MailSyncWorker vaultRoot;
    final SessionFolder source;
    final SessionFolder target;
    final String path;
    final FileTree tree;

    FolderMoveTask(FileTreeTransferHandler handler, MailSyncWorker vaultRoot, SessionFolder source, SessionFolder target,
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
        FileMoveTask.moveInto(source.getFile(), target.getFile(), tree);
    }
}
