package unnamed;

import com.ArchiveReader;

/** Closes an SFTP channel that an Archive opened after it was stopped. */
class ReleaseTask implements Runnable {
    final Archive owner;
    final ArchiveReader reader;

    ReleaseTask(Archive owner, ArchiveReader reader) {
        this.owner = owner;
        this.reader = reader;
    }

    @Override
    public void run() {
        reader.close();
    }
}
