package unnamed;

// Outer object of NameComparator, and the vault root that FileTreeTransferHandler reads from the tree;
// its state is reached only through StringDecoder keys.
class MailSyncWorker {
}
