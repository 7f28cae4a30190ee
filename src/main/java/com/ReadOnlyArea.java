package com;

import javax.swing.JTextArea;

/** A text area whose text is shown, not edited (the monitor's multi-line rows in ServerStatsPanel). */
public class ReadOnlyArea extends JTextArea {
    public ReadOnlyArea() {
        setEditable(false);
    }
}
