package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;


// Item listener that enables or disables the default value fields when the selection changes.
class SelectionToggleListener implements ItemListener {
    // Reference to the EntryDialog object

    final EntryDialog dialog;
    // Selection value that the combo box is compared against
    private static final String selectedPlaceholder;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // The first character is decoded before the length is checked
        boolean skipCheck = length <= 1;
        while (skipCheck || index < length) {
            skipCheck = false;
            int key;
            switch (index % 7) {
                case 0:
                    key = 77;
                    break;
                case 1:
                    key = 55;
                    break;
                case 2:
                    key = 64;
                    break;
                case 3:
                    key = 117;
                    break;
                case 4:
                    key = 27;
                    break;
                case 5:
                    key = 2;
                    break;
                default:
                    key = 32;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (37 ^ key));
            index++;
        }
        selectedPlaceholder = new String(chars).intern();
    }

    /**
     * Class constructor.
     *
     * @param dialog
     *         the reference to the EntryDialog object
     */
    SelectionToggleListener(EntryDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Method for handling a change of state in the JComboBox object of the EntryDialog object.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        String marker = SearchView.getMarker();
        // Whether the selected item is the placeholder value
        boolean matches = dialog.modeComboBox.getSelectedItem().equals(selectedPlaceholder);
        // To enable or disable default mutator value fields
        boolean enable;
        // With a marker present the result is inverted
        if (marker != null) {
            enable = !matches;
        }
        // Without a marker the fields follow the selection
        else {
            enable = matches;
        }
        // Toggle enable states of the fields
        dialog.defaultValueLabel.setEnabled(enable);
        dialog.operatorMutSelLabel.setEnabled(enable);
        dialog.defaultValueTextField.setEnabled(enable);
        dialog.defaultDeltaTextField.setEnabled(enable);
        dialog.defaultValueTextField.setEditable(enable);
        dialog.defaultDeltaTextField.setEditable(enable);
    }
}
