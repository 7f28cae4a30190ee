package com.ui;

import javax.swing.JLabel;

/** The label that cell renderers paint with. */
public class RendererLabel extends JLabel {
}
