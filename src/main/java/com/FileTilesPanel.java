package com;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.TransferHandler;

/**
 * A panel of file tiles: files dropped on it (while drops are on) are added as tiles, and its tiles are
 * dragged out by its transfer mode; a tile moved out is taken off the panel.
 */
public class FileTilesPanel extends JPanel implements ActionListener {
    boolean dropEnabled = true;
    private boolean exportEnabled = true;
    private int transferMode = TransferHandler.COPY;

    public FileTilesPanel() {
        super(new FlowLayout(FlowLayout.LEADING));
        setTransferHandler(new ListDropHandler(this));
    }

    public void setDropEnabled(boolean dropEnabled) {
        this.dropEnabled = dropEnabled;
    }

    public boolean canExport() {
        return exportEnabled;
    }

    public void setExportEnabled(boolean exportEnabled) {
        this.exportEnabled = exportEnabled;
    }

    public int getTransferMode() {
        return transferMode;
    }

    public void setTransferMode(int transferMode) {
        this.transferMode = transferMode;
    }

    public void addFiles(List files) {
        for (Object file : files) {
            FileTile tile = new FileTile((File) file);
            tile.addActionListener(this);
            add(tile);
        }
        revalidate();
        repaint();
    }

    /** A tile whose file is moved out leaves the panel. */
    @Override
    public void actionPerformed(ActionEvent e) {
        remove((FileTile) e.getSource());
        revalidate();
        repaint();
    }
}
