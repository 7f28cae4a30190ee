package unnamed;

/** Handler of an SFTP session's events; it is handed the Archive it serves after construction. */
class ArchiveHandler {
    Archive archive;

    void setArchive(Archive archive) {
        this.archive = archive;
    }
}
