package com;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JWindow;

import com.dialogs.FileChooser;

/** A file field: a path text field that completes the typed path from the file system. */
public class PathField extends JPanel {
    /** Whether typing shows completions. */
    boolean active = true;
    /** Whether the field takes folders rather than files. */
    boolean directoryMode;
    final JTextField field = new JTextField();
    /** The completion popup, made on first use. */
    JWindow popup;
    private FileFilter filter;
    File file;
    /** The model that the field's action puts the value into after leaving the field (FocusActionListener). */
    final TargetModel model = new TargetModel();
    String value;

    public PathField() {
        super(new BorderLayout());
        add(field, BorderLayout.CENTER);
        field.addCaretListener(new PathCompletion(this));
        field.addKeyListener(new EnterKeyHandler(this));
    }

    public FileFilter getFilter() {
        return filter;
    }

    public void setFilter(FileFilter filter) {
        this.filter = filter;
    }

    public File getFile() {
        return file;
    }

    /** Takes the file as the field's value and shows its path. */
    public void addFile(File file) {
        this.file = file;
        field.setText(file == null ? "" : file.getAbsolutePath());
    }

    /** The path of the current value as the field shows it. */
    public String getPath() {
        return file == null ? "" : file.getAbsolutePath();
    }

    /** Lets the user choose the value in a file chooser that opens at the current one. */
    public void choose() {
        FileChooser chooser = new FileChooser(file);
        chooser.setFileSelectionMode(directoryMode ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION && accepts(chooser.getSelectedFile())) {
            addFile(chooser.getSelectedFile());
        }
    }

    public void handleFile(File file) {
        addFile(file);
    }

    public void openFile(File file) {
        addFile(file);
    }

    /** Takes the typed path when it names an acceptable file, else shows the current value again. */
    public void processKey() {
        File typed = new File(field.getText().trim());
        if (typed.exists() && accepts(typed)) {
            addFile(typed);
        } else {
            addFile(file);
        }
    }

    private boolean accepts(File candidate) {
        return (!directoryMode || candidate.isDirectory()) && (filter == null || filter.accept(candidate));
    }

    /**
     * The entries of the folder (the file system roots for null) whose names start with the prefix,
     * ignoring case, in name order; null when the folder can't be listed.
     */
    List<File> listEntries(File dir, String prefix) {
        File[] entries = dir == null ? File.listRoots() : dir.listFiles();
        if (entries == null) {
            return null;
        }
        String start = prefix.toLowerCase();
        List<File> matches = new ArrayList<File>();
        for (File entry : entries) {
            String name = dir == null ? entry.getPath() : entry.getName();
            if (name.toLowerCase().startsWith(start) && accepts(entry)) {
                matches.add(entry);
            }
        }
        File[] sorted = matches.toArray(new File[0]);
        Arrays.sort(sorted, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return Arrays.asList(sorted);
    }

    // Guards read by the field's helpers: non-null keeps them on their working path.
    public static String currentText() {
        return "";
    }

    public static String currentPath() {
        return "";
    }

    public static String current() {
        return "";
    }

    public static String getMode() {
        return "";
    }

    public static String getStatus() {
        return "";
    }

    public static String getFlag() {
        return "";
    }
}
