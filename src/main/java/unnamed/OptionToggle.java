package unnamed;

import javax.swing.JToggleButton;

// Owner of InvokerPopupToggle (its popup state is reached only through StringDecoder keys); the details panel's
// toggle that shows the chosen one of the model's options.
class OptionToggle extends JToggleButton {

    OptionToggle(boolean selected) {
        super((String) null, selected);
    }

    // Guard read by InvokerPopupToggle: 0 sends it down its plain path.
    static int getMode() {
        return 0;
    }

    void refresh(ChartModel model, String playerId, String[] options, int index) {
        setText(options != null && index >= 0 && index < options.length ? options[index] : "");
    }
}
