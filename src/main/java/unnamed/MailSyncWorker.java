package unnamed;

// Outer object of NameComparator, and the vault root that FileTreeTransferHandler2 reads from the tree;
// its state is reached only through StringDecoder keys.
class MailSyncWorker {
}
