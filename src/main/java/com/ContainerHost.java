package com;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** Hosts a zoomable view of its content; a zoom step lays the host out and paints it again. */
class ContainerHost extends JPanel {
    ContainerHost(JComponent content) {
        super(new BorderLayout());
        add(new ZoomPanel(content, new ContainerRefresher(this)), BorderLayout.CENTER);
    }
}
