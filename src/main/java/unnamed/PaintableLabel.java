package unnamed;

import javax.swing.JLabel;

/** A label of the details panel (its title and subtitle lines). */
class PaintableLabel extends JLabel {

    PaintableLabel() {
    }

    PaintableLabel(String text) {
        super(text);
    }
}
