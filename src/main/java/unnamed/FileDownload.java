package unnamed;

/**
 * A download of one file, as the transfer listener starts it. Its other members are reached only through
 * hidden member keys.
 */
public class FileDownload {
    final int type;
    final int id;
    final String name;
    final String path;
    final long length;
    final boolean done;
    /** Set by the download's own members, which are reached only through hidden member keys. */
    DownloadWorker worker;

    public FileDownload(int type, int id, String name, String path, long length, boolean done) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.path = path;
        this.length = length;
        this.done = done;
    }
}
