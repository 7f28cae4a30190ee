package unnamed;

/** A file or folder found while walking a remote folder: its path, size, permissions and whether it is a folder. */
public class FileEntry {
    private final String path;
    private final long size;
    private final String permissions;
    private final boolean directory;

    public FileEntry(String path, long size, String permissions, boolean directory) {
        this.path = path;
        this.size = size;
        this.permissions = permissions;
        this.directory = directory;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getPermissions() {
        return permissions;
    }

    public boolean isDirectory() {
        return directory;
    }
}
