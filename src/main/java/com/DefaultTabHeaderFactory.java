package com;

import java.awt.BorderLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The default tab header of a split layout panel: icon and text of the tab, and a close button. */
class DefaultTabHeaderFactory implements ComponentFactory {
    @Override
    public JComponent createComponent(TabPanel panel, ItemModel item) {
        JPanel header = new JPanel(new BorderLayout(4, 0));
        header.setOpaque(false);
        JLabel label = new JLabel(item.getDisplayText(), item.getIcon(), JLabel.LEADING);
        label.setForeground(item.getForeground());
        label.setEnabled(item.isEnabled());
        header.add(label, BorderLayout.CENTER);
        JButton close = new JButton("\u00d7");
        close.setMargin(new Insets(0, 2, 0, 2));
        close.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));
        close.setContentAreaFilled(false);
        close.setFocusable(false);
        close.setEnabled(item.isEnabled());
        close.addActionListener(new ActionBinding(this, panel, item));
        header.add(close, BorderLayout.EAST);
        return header;
    }
}
