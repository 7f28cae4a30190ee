package com;

import javax.swing.plaf.basic.BasicEditorPaneUI;

/** Base of the editor pane looks that ExtendedEditorPane installs. */
public class EditorPaneUI extends BasicEditorPaneUI {
}
