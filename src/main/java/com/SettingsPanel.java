package com;

import java.awt.FlowLayout;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A settings page for one entry of a settings map: a text field that edits the entry's value, and a check box
 * that enables the option beside it. The page lays itself out again after each change.
 */
public class SettingsPanel extends JPanel {
    final Map.Entry entry;
    final JTextField field;
    final JCheckBox checkBox;
    final JComponent option;

    public SettingsPanel(Map.Entry entry, JCheckBox checkBox, JComponent option) {
        super(new FlowLayout(FlowLayout.LEADING));
        this.entry = entry;
        this.checkBox = checkBox;
        this.option = option;
        field = new JTextField(entry.getValue() == null ? "" : entry.getValue().toString(), 20);
        field.getDocument().addDocumentListener(new TextChangeAdapter(this));
        checkBox.addActionListener(new ToggleActionListener(this));
        option.setEnabled(checkBox.isSelected());
        add(field);
        add(checkBox);
        add(option);
    }

    void refresh() {
        revalidate();
        repaint();
    }
}
