package com;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * Panel that shows or hides its content; its sized buttons take no room while it is hidden or collapsed.
 */
public class OuterPanel extends JPanel {
    Component content;
    boolean shown;
    boolean expanded;
}
