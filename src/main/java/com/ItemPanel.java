package com;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.UIManager;

/** One file of a FileChooserPanel: its label and a button that takes it out. */
public class ItemPanel extends JPanel {
    final FileChooserPanel container;
    final FileChooserPanel chooser;

    public ItemPanel(FileChooserPanel chooser, File file) {
        super(new BorderLayout(2, 0));
        this.container = chooser;
        this.chooser = chooser;
        String path = file.getAbsolutePath();
        String name = FileNames.getName(file);
        IconLabel label = new IconLabel(chooser.getState() ? path : name, FileNames.getIcon(file));
        label.setToolTipText(path);
        label.addMouseListener(new RightClickToggle(this, chooser, label, path, name));
        JButton remove = new JButton(UIManager.getIcon("InternalFrame.closeIcon"));
        remove.setBorderPainted(false);
        remove.setContentAreaFilled(false);
        remove.addActionListener(new FileRemoveAction(this, chooser, file));
        add(label, BorderLayout.CENTER);
        add(remove, BorderLayout.EAST);
    }

    static void refresh(ItemPanel item) {
        item.revalidate();
        item.repaint();
    }
}
