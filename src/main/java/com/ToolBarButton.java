package com;

import javax.swing.JButton;

/** A button of the editor's tool bar (see EditorToolBar). */
public class ToolBarButton extends JButton {
}
