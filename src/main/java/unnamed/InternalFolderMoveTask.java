package unnamed;

/** Moves a folder dragged inside the session tree into the folder it was dropped on. */
class InternalFolderMoveTask implements Runnable {
    final FileTreeTransferHandler handler;
    final FileTree tree;
    final SessionFolder source;
    final SessionFolder target;

    InternalFolderMoveTask(FileTreeTransferHandler handler, FileTree tree, SessionFolder source, SessionFolder target) {
        this.handler = handler;
        this.tree = tree;
        this.source = source;
        this.target = target;
    }

    @Override
    public void run() {
        FileMoveTask.moveInto(source.getFile(), target.getFile(), tree);
    }
}
