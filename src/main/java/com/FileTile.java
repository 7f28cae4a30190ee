package com;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;

/**
 * A tile that shows a file by its icon and name. The file can be dragged out of it, files dropped on it go
 * to the panel that holds it; when animated, the tile zooms in each time it is shown.
 */
public class FileTile extends JLabel {
    ActionTicker ticker;
    boolean animated;
    float scale = 1.0F;
    private final File file;
    private final List listeners = new ArrayList(1);

    public FileTile(File file) {
        super(FileNames.getName(file), FileNames.getIcon(file), CENTER);
        this.file = file;
        setVerticalTextPosition(BOTTOM);
        setHorizontalTextPosition(CENTER);
        setTransferHandler(new FileDropTarget(this, true, true, file));
        DragStarter dragStarter = new DragStarter(this);
        addMouseListener(dragStarter);
        addMouseMotionListener(dragStarter);
        addAncestorListener(new ViewAncestorListener(this));
    }

    public File getFile() {
        return file;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
        if (animated) {
            scale = 0.0F;
        }
    }

    /** Whether the file can be dragged out. */
    public boolean canExport() {
        return true;
    }

    public int getTransferMode() {
        return TransferHandler.COPY;
    }

    public void addActionListener(ActionListener listener) {
        listeners.add(listener);
    }

    public void removeActionListener(ActionListener listener) {
        listeners.remove(listener);
    }

    /** Tells the action listeners, now or, when {@code later}, on the event thread after pending events. */
    public void fireAction(final ActionEvent event, boolean later) {
        if (later) {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    fireAction(event, false);
                }
            });
            return;
        }
        for (Object listener : new ArrayList(listeners)) {
            ((ActionListener) listener).actionPerformed(event);
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (scale >= 1.0F) {
            super.paintComponent(g);
            return;
        }
        Graphics2D g2 = (Graphics2D) g.create();
        g2.translate(getWidth() * (1 - scale) / 2, getHeight() * (1 - scale) / 2);
        g2.scale(scale, scale);
        super.paintComponent(g2);
        g2.dispose();
    }
}
