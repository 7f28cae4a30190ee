package unnamed;

import javax.swing.JDialog;

// The application's dialog that ReflectiveWindowOpener places over the main window; its listeners reach its
// state only through StringDecoder keys.
class Dialog2 extends JDialog {
}
