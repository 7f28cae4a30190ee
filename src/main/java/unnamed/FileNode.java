package unnamed;

import java.io.File;

/** A saved session in the session manager's tree: its name and its file. Nodes sort by name. */
public class FileNode implements Comparable<FileNode> {
    String name;
    File file;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public File getFile() {
        return file;
    }

    public String getPath() {
        return file.getPath();
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public int compareTo(FileNode other) {
        return String.valueOf(name).compareToIgnoreCase(String.valueOf(other.name));
    }
}
