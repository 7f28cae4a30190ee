package unnamed;

import javax.swing.KeyStroke;

/** A key binding of the settings: a command's id and label with its key and modifiers. */
public class RowData {
    final int id;
    final String label;
    int modifiers;
    int keyCode;

    public RowData(int id, String label, int modifiers, int keyCode) {
        this.id = id;
        this.label = label;
        this.modifiers = modifiers;
        this.keyCode = keyCode;
    }

    public int getId() {
        return id;
    }

    public String getAction() {
        return label;
    }

    public KeyStroke getKey() {
        return KeyStroke.getKeyStroke(keyCode, modifiers);
    }
}
