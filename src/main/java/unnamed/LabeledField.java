package unnamed;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** A named value of the details panel: its name, then the value with a note after it. */
class LabeledField extends JPanel {
    private final JLabel valueLabel = new JLabel();

    LabeledField(String name) {
        setOpaque(false);
        JLabel nameLabel = new JLabel(name);
        nameLabel.setForeground(Theme.TEXT);
        nameLabel.setFont(Theme.FONT_GAME);
        valueLabel.setFont(Theme.FONT_GAME);
        add(nameLabel);
        add(valueLabel);
    }

    JLabel getValueLabel() {
        return valueLabel;
    }

    void setText(float value, String note) {
        valueLabel.setText((value + " " + note).trim());
    }
}
