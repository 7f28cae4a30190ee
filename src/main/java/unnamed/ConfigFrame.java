package unnamed;

import java.awt.Component;

import javax.swing.JFrame;

/**
 * Stand-in for the frame that asks for the settings' data file, opened over the browser's panel: an
 * empty frame, since what it shows is not in the sources.
 */
class ConfigFrame extends JFrame {

    ConfigFrame(Component parent) {
        setLocationRelativeTo(parent);
        setVisible(true);
    }
}
