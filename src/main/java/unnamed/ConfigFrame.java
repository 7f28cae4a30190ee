package unnamed;

import java.awt.Component;

import javax.swing.JFrame;

/** The frame that asks for the settings' data file, opened over the browser's panel. */
class ConfigFrame extends JFrame {

    ConfigFrame(Component parent) {
        setLocationRelativeTo(parent);
        setVisible(true);
    }
}
