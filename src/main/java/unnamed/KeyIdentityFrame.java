package unnamed;

import javax.swing.JFrame;

/** The window in which a key identity (key file, profile name, passphrase) is edited and saved. */
class KeyIdentityFrame extends JFrame {
}
