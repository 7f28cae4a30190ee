package unnamed;

/** After an Archive's session changed and its pool was emptied, opens a fresh SFTP channel into the pool. */
class StopCallback extends SyncCallback {
    StopCallback(Archive owner) {
        super(owner);
    }
}
