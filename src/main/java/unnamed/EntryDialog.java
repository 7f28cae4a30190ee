package unnamed;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

// Dialog whose mode combo box SelectionToggleListener watches: it enables the default value and delta fields.
class EntryDialog {

    JComboBox modeComboBox;
    JLabel defaultValueLabel;
    JLabel operatorMutSelLabel;
    JTextField defaultValueTextField;
    JTextField defaultDeltaTextField;
}
