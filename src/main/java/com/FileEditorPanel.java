package com;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/** The in-place editor of a file's name: one name field, decorated with the file's icon. */
public class FileEditorPanel extends JPanel {
    private final TextComponent field = new TextComponent();

    public FileEditorPanel() {
        super(new BorderLayout());
        add(field, BorderLayout.CENTER);
    }

    static TextComponent getPreviewField(FileEditorPanel panel) {
        return panel.field;
    }

    static TextComponent getTextField(FileEditorPanel panel) {
        return panel.field;
    }

    static TextComponent getNameField(FileEditorPanel panel) {
        return panel.field;
    }
}
