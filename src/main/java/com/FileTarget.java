package com;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.event.ChangeListener;

/**
 * A list of files that the user opens: a double click (or a file chosen elsewhere) opens one, which lists
 * and selects it, remembers it as the place to start the next choice, and tells the action listeners, with
 * the file's path as the command. The selected file's path can be dragged out, and an image dropped on the
 * panel is taken out of the list. Its static int[] members are guards: null keeps the callers on their
 * normal path.
 */
public class FileTarget extends JPanel {
    private final FileList list = new FileList();
    private final List files = new ArrayList();
    private final List listeners = new ArrayList(1);
    private boolean doubleClickOpen = true;
    private File lastLocation;
    /** What the panel's buttons and spinner edit; the spinner's listener writes its value to it. */
    private final TargetModel model = new TargetModel();
    private final ChangeListener spinnerListener = e -> model.setValue(String.valueOf(((JSpinner) e.getSource()).getValue()));

    public FileTarget() {
        super(new BorderLayout());
        list.addMouseListener(new ClickListener(this));
        list.setDragEnabled(true);
        list.setTransferHandler(new FileSelectionTransferHandler(this));
        setTransferHandler(new MatchingFileRemover(this));
        add(new JScrollPane(list), BorderLayout.CENTER);
    }

    public static int[] getFlags() {
        return null;
    }

    public static int[] codes() {
        return null;
    }

    public static int[] getGuardKeys() {
        return null;
    }

    static FileList getTree(FileTarget target) {
        return target.list;
    }

    static FileList getFileTree(FileTarget target) {
        return target.list;
    }

    static TargetModel getModel(FileTarget target) {
        return target.model;
    }

    static ChangeListener getListener(FileTarget target) {
        return target.spinnerListener;
    }

    static boolean isDoubleClickOpen(FileTarget target) {
        return target.doubleClickOpen;
    }

    static File getLastLocation(FileTarget target) {
        return target.lastLocation;
    }

    public void setDoubleClickOpen(boolean doubleClickOpen) {
        this.doubleClickOpen = doubleClickOpen;
    }

    public void addActionListener(ActionListener listener) {
        listeners.add(listener);
    }

    public void removeActionListener(ActionListener listener) {
        listeners.remove(listener);
    }

    public void open(Object value) {
        openFile((File) value);
    }

    public void openFile(File file) {
        lastLocation = file;
        if (!files.contains(file)) {
            files.add(file);
            list.setListData(files.toArray());
        }
        list.setSelectedValue(file, true);
        ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, file.getPath());
        for (Object listener : new ArrayList(listeners)) {
            ((ActionListener) listener).actionPerformed(event);
        }
    }

    /** Takes the file out of the list. */
    public void delete(File file) {
        if (files.remove(file)) {
            list.setListData(files.toArray());
        }
    }
}
