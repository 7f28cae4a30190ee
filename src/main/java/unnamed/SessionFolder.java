/*
 * Models a folder in a session tree: it holds child folders and FileNode entries in two lists,
 * copies path, name, display name and modification time from a File in load, and carries view
 * state such as the expanded, selected and hidden flags. The File constructor runs the same setup
 * as the no-argument one and then calls load. Name lookups and removals first read
 * PanelBase.getStrings() and, when it returns non-null, stop after the first element without
 * matching.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.swing.filechooser.FileSystemView;

public class SessionFolder implements Serializable
{
    /**
     * Hash of the absolute path string, widened from int by load; two different paths can share
     * one.
     */
    Long pathHash;
    String name;
    /**
     * Raw list expected to hold SessionFolder children; getChildren returns it directly, so
     * callers see and change the live list.
     */
    List children;
    /**
     * Raw list expected to hold FileNode entries; the casts in findEntry and removeEntry fail on
     * any other type.
     */
    List entries;
    String label;
    long length;
    boolean loaded;
    String absolutePath;
    File file;
    FileSystemView fileSystemView;
    String displayName;
    int depth;
    boolean expanded;
    boolean selected;
    boolean hidden;
    long lastModified;
    boolean directory;
    int index;
    String description;
    int size;
    int count;
    BaseNode model;

    public SessionFolder(final File file) {
        super();
        this.children = new ArrayList();
        this.entries = new ArrayList();
        // load calls getSystemDisplayName on this view, so it has to be set before the File
        // constructor reaches load.
        this.fileSystemView = FileSystemView.getFileSystemView();
        // Starts true even when no File has been loaded yet.
        this.loaded = true;
        this.expanded = false;
        this.selected = false;
        this.hidden = false;
        this.load(file);
    }
    
    public SessionFolder() {
        super();
        this.children = new ArrayList();
        this.entries = new ArrayList();
        this.fileSystemView = FileSystemView.getFileSystemView();
        this.loaded = true;
        this.expanded = false;
        this.selected = false;
        this.hidden = false;
    }
    
    public String getName() {
        return this.name;
    }
    
    // index of the first child with the given name, 0 if none matches
    public int indexOfName(final String s) {
        // Example: children named a, b, c with getStrings() null and s equal to b returns 1; with
        // getStrings() non-null the loop breaks on its first pass and returns 0 whatever the
        // names.
        int n = 0;
        final String[] strings = PanelBase.getStrings();
        for (int i = 0; i < this.children.size(); ++i) {
            final SessionFolder fileNode2 = (SessionFolder) this.children.get(i);
            if (strings != null || fileNode2.getName().equals(s)) {
                n = i;
                if (strings == null) {
                    break;
                }
            }
            if (strings != null) {
                break;
            }
        }
        return n;
    }
    
    public FileNode findEntry(final String s) {
        FileNode fileNode = null;
        final String[] strings = PanelBase.getStrings();
        // No break on a match, so the last entry with the name wins; Objects.equals lets a null
        // name match a null argument. Returns null when nothing matches or getStrings() is
        // non-null.
        for (int i = 0; i < this.entries.size(); ++i) {
            final FileNode fileNode2 = (FileNode) this.entries.get(i);
            if (strings != null) {
                break;
            }
            if (Objects.equals(fileNode2.getName(), s)) {
                fileNode = fileNode2;
            }
            if (strings != null) {
                break;
            }
        }
        return fileNode;
    }
    
    public void removeEntry(final String s) {
        final String[] strings = PanelBase.getStrings();
        final Iterator<FileNode> iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            final FileNode fileNode = iterator.next();
            // Removes only the first match, through the list rather than the iterator; returning
            // right after keeps the iterator from being used on the changed list. Every entry
            // checked must have a non-null name.
            if (fileNode.getName().equals(s) && strings == null) {
                this.entries.remove(fileNode);
                if (strings == null) {
                    return;
                }
                continue;
            }
            // With getStrings() non-null nothing is removed and the method returns after the first
            // entry.
            if (strings != null) {
                return;
            }
            continue;
        }
    }
    
    public void removeChild(final String s) {
        final String[] strings = PanelBase.getStrings();
        final Iterator<SessionFolder> iterator = this.children.iterator();
        while (iterator.hasNext()) {
            final SessionFolder fileNode2 = iterator.next();
            // Same rule as removeEntry, applied to child folders.
            if (fileNode2.getName().equals(s) && strings == null) {
                this.children.remove(fileNode2);
                if (strings == null) {
                    return;
                }
                continue;
            }
            if (strings != null) {
                return;
            }
            continue;
        }
    }
    
    public void sortChildren() {
        // The natural ordering of the elements decides the order; a ClassCastException follows if
        // any element is not Comparable.
        Collections.sort((List<Comparable>)this.children);
    }
    
    public void sortEntries() {
        // Same as sortChildren, for the entry list.
        Collections.sort((List<Comparable>)this.entries);
    }
    
    public void setName(final String name) {
        this.name = name;
    }
    
    public Long getPathHash() {
        return this.pathHash;
    }
    
    public void setPathHash(final Long pathHash) {
        this.pathHash = pathHash;
    }
    
    /**
     * List.remove uses equals and drops only the first equal entry; nothing happens if none is
     * present.
     */
    public void detachEntry(final FileNode fileNode) {
        this.entries.remove(fileNode);
    }
    
    public void addEntry(final FileNode fileNode) {
        this.entries.add(fileNode);
    }
    
    public List getChildren() {
        return this.children;
    }
    
    public void setChildren(final List children) {
        this.children = children;
    }
    
    public List getEntries() {
        return this.entries;
    }
    
    public void setEntries(final List entries) {
        this.entries = entries;
    }
    
    public String getDescription() {
        return this.description;
    }
    
    public void setDescription(final String description) {
        this.description = description;
    }
    
    public boolean isDirectory() {
        return this.directory;
    }
    
    public void setDirectory(final boolean directory) {
        this.directory = directory;
    }
    
    public long getLength() {
        return this.length;
    }
    
    public void setLength(final long length) {
        this.length = length;
    }
    
    public String getAbsolutePath() {
        return this.absolutePath;
    }
    
    public void setAbsolutePath(final String absolutePath) {
        this.absolutePath = absolutePath;
    }
    
    public File getFile() {
        return this.file;
    }
    
    public boolean isLoaded() {
        return this.loaded;
    }

    /** Whether the node's listing goes through a filter: no node here holds one. */
    public boolean isFiltered() {
        return false;
    }
    
    /**
     * Sets loaded and the File-derived fields only; length, directory, size and the rest keep
     * their old values. lastModified is 0 when the file does not exist.
     */
    public void load(final File file) {
        this.loaded = true;
        this.file = file;
        // The int hashCode is sign-extended, so a negative hash stays negative in the Long.
        this.pathHash = (long)file.getAbsolutePath().hashCode();
        this.absolutePath = file.getAbsolutePath();
        this.displayName = this.fileSystemView.getSystemDisplayName(file);
        this.name = file.getName();
        this.lastModified = file.lastModified();
    }
    
    public String getDisplayName() {
        return this.displayName;
    }
    
    public void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }
    
    public int getIndex() {
        return this.index;
    }
    
    public void setIndex(final int index) {
        this.index = index;
    }
    
    public void setLoaded(final boolean loaded) {
        this.loaded = loaded;
    }
    
    public boolean isExpanded() {
        return this.expanded;
    }
    
    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
    }
    
    public boolean isSelected() {
        return this.selected;
    }
    
    public void setSelected(final boolean selected) {
        this.selected = selected;
    }
    
    public long getLastModified() {
        return this.lastModified;
    }
    
    public void setLastModified(final long lastModified) {
        this.lastModified = lastModified;
    }
    
    public boolean isHidden() {
        return this.hidden;
    }
    
    public void setHidden(final boolean hidden) {
        this.hidden = hidden;
    }
    
    public int getSize() {
        return this.size;
    }
    
    public void setSize(final int size) {
        this.size = size;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    public void setLabel(final String label) {
        this.label = label;
    }
    
    public int getCount() {
        return this.count;
    }
    
    public void setCount(final int count) {
        this.count = count;
    }
    
    public int getDepth() {
        return this.depth;
    }
    
    public void setDepth(final int depth) {
        this.depth = depth;
    }
    
    public BaseNode getModel() {
        return this.model;
    }
    
    public void setModel(final BaseNode model) {
        this.model = model;
    }
}
