package unnamed;

import com.SftpChannel;

/** Closes an SFTP channel that an Archive opened after it was stopped. */
class ReleaseTask implements Runnable {
    final Archive owner;
    final SftpChannel reader;

    ReleaseTask(Archive owner, SftpChannel reader) {
        this.owner = owner;
        this.reader = reader;
    }

    @Override
    public void run() {
        reader.close();
    }
}
