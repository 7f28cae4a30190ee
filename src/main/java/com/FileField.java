package com;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

/**
 * A file field: shows a value and keeps the files chosen lately.
 */
public class FileField extends JTextField {
    final List recentFiles = new ArrayList();

    public void setValue(String value) {
        setText(value);
    }

    public void refresh() {
        revalidate();
        repaint();
    }
}
